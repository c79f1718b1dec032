/*
 * When invoked, launches SplashInitJob for the splash activity as a coroutine in its lifecycle
 * scope. The job is therefore cancelled once that lifecycle is destroyed, and invoke returns Unit
 * without waiting for it.
 */
package callbacks;

import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import app.splash2.SplashInitJob;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CompletionCallback implements Function0 {
    public final AppSplashAct splashAct;
    public final int kind;

    public CompletionCallback(AppSplashAct act, int kind) {
        this.splashAct = act;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppSplashAct act = this.splashAct;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(act), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashInitJob(act, null));
        return Unit.INSTANCE;
    }
}
