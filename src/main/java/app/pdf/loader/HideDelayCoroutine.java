/*
 * Waits 40 ms, then dismisses the activity's guide popup if there is one and calls showPopupMenu
 * with false. The state field lets the delay suspend and resume. State 0 starts the delay, state 1
 * continues after it, and any other state throws. If delay returns without suspending, the
 * dismissal runs in the same call.
 */
package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import com.binioter.guideview.Guide;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class HideDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final PDFAct pdfAct;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // invoke returns the body's result, so callers see the suspended marker while the delay is
        // pending.
        return ((HideDelayCoroutine) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // State is set before delay so that resuming skips straight to the dismissal.
            this.state = 1;
            // 40L is in milliseconds, as delay takes.
            if (DelayKt.delay(40L, ((Continuation) this)) == suspended) {
                return suspended;
            }
        }
        PDFAct act = this.pdfAct;
        Guide popup = act.popupMenu;
        // popupMenu may be null, so dismiss is only called on an existing popup; showPopupMenu
        // runs either way.
        if (popup != null) {
            popup.dismiss();
        }
        PDFAct.showPopupMenu(act, false);
        return Unit.INSTANCE;
    }

    public HideDelayCoroutine(PDFAct arg1, Continuation arg2) {
        super(2, arg2);
        this.pdfAct = arg1;
    }

    @Override
    public final Continuation create(Object arg2, Continuation arg3) {
        return new HideDelayCoroutine(this.pdfAct, ((Continuation) arg3));
    }

}
