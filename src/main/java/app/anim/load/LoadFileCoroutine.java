/*
 * Suspend lambda that requests an ad load for the current file and waits for the ad layer to
 * report back. It wraps its own intercepted continuation in a CancellableContinuationImpl, passes
 * a ResumeBoolListener in mode 0 to AdManager.loadAdWithDefaults, and returns the Boolean that
 * listener resumes it with: true from onResult and false from onFailure. The activity's view model
 * supplies the fileName sent with the request.
 */
package app.anim.load;

import com.prilaria.tools.all.ui.anim.AnimateLoadAct;

import app.ads.AdManager;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;







public final class LoadFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimateLoadAct activity;
    /**
     * 0 on first entry, 1 after the suspension; other values mean an illegal resume.
     */
    public int state;

    public LoadFileCoroutine(AnimateLoadAct animateLoadAct, Continuation continuation) {
        super(2, continuation);
        this.activity = animateLoadAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFileCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // Set before suspending, so the resumed call takes the label 1 branch and returns the
            // Boolean in obj.
            state = 1;
            AnimateLoadAct animateLoadAct = this.activity;
            // Suspends until the ad listener resumes with the load result
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
            cancellableContinuationImpl.initCancellability();
            AdManager adManager = AdManager.shared;
            // Passes the view model's fileName as the second argument and 24 as the trailing
            // argument, the same value the files list uses.
            AdManager.loadAdWithDefaults(adManager, animateLoadAct, animateLoadAct.getViewModel().fileName, new ResumeBoolListener(cancellableContinuationImpl, 0), null, 24);
            // Gives COROUTINE_SUSPENDED if the listener has not resumed yet, or the Boolean at
            // once if it already resumed during the load call.
            obj = cancellableContinuationImpl.getResult();
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return obj;
    }
}
