/*
 * Opens the splash activity's next screen when run, unless the activity is already finishing by
 * then.
 */
package callbacks;

import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

public final class PostDelayed implements Runnable {
    public final AppSplashAct splashAct;
    public final int kind;

    public PostDelayed(AppSplashAct act, int kind) {
        this.splashAct = act;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!this.splashAct.isFinishing()) {
            AppSplashAct.openNextScreen(this.splashAct);
        }
    }
}
