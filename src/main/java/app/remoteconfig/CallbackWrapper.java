/*
 * Adapts one Kotlin Function1 to three callback interfaces: a Google Play services task success
 * listener, an AndroidX activity result callback and an SDK info getter. onActivityResult passes
 * the result on as an ActivityResult. onSdkInfoCallback hands the callback and the info to
 * DebugModeManager. onSuccess passes the task result to the callback unchanged.
 */
package app.remoteconfig;

import app.browser.TabbedFragment;
import app.main.CacheFragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.thinkup.core.debugger.api.DebuggerSdkInfo;
import com.thinkup.core.debugger.api.ISdkInfoGetter;
import com.thinkup.debug.manager.DebugModeManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CallbackWrapper implements OnSuccessListener<Object>, ActivityResultCallback<Object>, ISdkInfoGetter {
    /**
     * Chooses the branch in onSuccess; RemoteConfigFetcher constructs this with 0.
     */
    public final int kind;
    public final Function1 callback;

    public CallbackWrapper(int kind, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result must be an ActivityResult, otherwise this cast throws ClassCastException.
        ActivityResult result = (ActivityResult) obj;
        Function1 tmp0 = this.callback;
        // Throws if the callback is null, before anything is invoked.
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(result);
    }

    @Override // com.thinkup.core.debugger.api.ISdkInfoGetter
    public final void onSdkInfoCallback(DebuggerSdkInfo debuggerSdkInfo) {
        DebugModeManager.b(this.callback, debuggerSdkInfo);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Every kind forwards obj unchanged, so kind does not change what the callback receives.
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                int flags = TabbedFragment.DEFAULT_FLAGS;
                this.callback.invoke(obj);
                return;
            default:
                KProperty[] properties = CacheFragment.properties;
                this.callback.invoke(obj);
                return;
        }
    }
}
