package app.remoteconfig;

import app.browser.TabbedFragment;
import app.main.CacheFragment;

import bi.l_2;

import ci.j_2;

import com.facebook.login.x_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.thinkup.core.debugger.api.DebuggerSdkInfo;
import com.thinkup.core.debugger.api.ISdkInfoGetter;
import com.thinkup.debug.manager.DebugModeManager;

public final class CallbackWrapper implements OnSuccessListener<Object>, f.b_2, ISdkInfoGetter {
    public final int kind;
    public final l_2 callback;

    public CallbackWrapper(int kind, l_2 function1) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override // f.b_2
    public final void c(Object obj) {
        f.a_2 result = (f.a_2) obj;
        int flags = x_2.f;
        l_2 tmp0 = this.callback;
        j_2.s(tmp0, "$tmp0");
        tmp0.invoke(result);
    }

    @Override // com.thinkup.core.debugger.api.ISdkInfoGetter
    public final void onSdkInfoCallback(DebuggerSdkInfo debuggerSdkInfo) {
        DebugModeManager.b(this.callback, debuggerSdkInfo);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                int flags = TabbedFragment.DEFAULT_FLAGS;
                this.callback.invoke(obj);
                return;
            default:
                hi.j_2[] properties = CacheFragment.properties;
                this.callback.invoke(obj);
                return;
        }
    }
}
