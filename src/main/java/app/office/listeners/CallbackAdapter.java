/*
 * Ad-show callback whose behaviour is picked by type: 0 drives an office activity with a
 * no-argument action, 1 a PDF activity with a one-boolean action, and any other type the splash
 * activity with an optional string. The data and activity fields are cast to match the type, so a
 * mismatched pairing throws ClassCastException. Errors and ad closes run the follow-up, while
 * results only set flags or schedule work.
 */
package app.office.listeners;

import android.os.Handler;
import android.os.Looper;

import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import app.ads.callback.AdShowListener;
import base.BaseActivity;
import callbacks.PostDelayed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.splash2.SplashAdJob;
import androidx.lifecycle.LifecycleOwnerKt;

public final class CallbackAdapter extends AdShowListener {
    public final int type;
    public final Object data;
    public final BaseActivity activity;

    public CallbackAdapter(Object data, BaseActivity host, int type) {
        super();
        this.type = type;
        this.data = data;
        this.activity = host;
    }

    @Override
    public final void onError(int i, String str) {
        int type = this.type;
        Object data = this.data;
        // Type 0 runs the action either way; type 1 passes false here and true on close, so the
        // receiver can tell a failed ad from a closed one.
        switch (type) {
            case 0:
                ((Function0) data).invoke();
                return;
            case 1:
                ((Function1) data).invoke(Boolean.FALSE);
                return;
            default:
                String str2 = (String) data;
                AppSplashAct appSplashAct = (AppSplashAct) this.activity;
                // With a string, the splash screen retries through SplashAdJob once resumed;
                // without one it moves straight on to the next screen.
                if (str2 != null) {
                    int intValue = AppSplashAct.initialFlag;
                    appSplashAct.getClass();
                    LifecycleOwnerKt.getLifecycleScope(appSplashAct).launchWhenResumed(new SplashAdJob(appSplashAct, str2, null, null));
                    return;
                } else {
                    AppSplashAct.openNextScreen(appSplashAct);
                    return;
                }
        }
    }

    @Override
    public final void onResult(boolean z, String str) {
        int type = this.type;
        BaseActivity host = this.activity;
        switch (type) {
            case 0:
                ((OfficeAct) host).shouldFinishDirectly = true;
                return;
            case 1:
                ((PDFAct) host).exitRequested = true;
                return;
            default:
                Handler handler = new Handler(Looper.getMainLooper());
                AppSplashAct appSplashAct = (AppSplashAct) host;
                // The splash follow-up is posted to the main looper to run 500 ms later rather
                // than inside this callback.
                handler.postDelayed(new PostDelayed(appSplashAct, 19), 500L);
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        int type = this.type;
        Object data = this.data;
        switch (type) {
            case 0:
                ((Function0) data).invoke();
                return;
            case 1:
                ((Function1) data).invoke(Boolean.TRUE);
                return;
            default:
                AppSplashAct.openNextScreen((AppSplashAct) this.activity);
                return;
        }
    }
}
