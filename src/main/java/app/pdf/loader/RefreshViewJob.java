/*
 * A coroutine body with one suspension point. State 0 takes the viewer binding from the activity
 * and calls the PDF view's suspending refresh. State 1 is reached when that refresh resumes this
 * continuation, and there the body only checks the outcome before finishing.
 */
package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;
import app.ui.binding.DocumentViewerBinding;
import kotlin.ResultKt;

/**
 * Refreshes the viewer's PDF view.
 */
public final class RefreshViewJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set to 1 before the refresh so a resume does not call it again; any state other than 0 or 1
     * is rejected with an exception.
     */
    public int state;
    public final PDFAct activity;

    public RefreshViewJob(PDFAct activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshViewJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RefreshViewJob) create((CoroutineScope) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        ResultKt.throwOnFailure(obj);
        DocumentViewerBinding binding = PDFAct.viewerBinding(activity);
        this.state = 1;
        Object result = binding.pdfView.refresh(this);
        // Passes the suspended marker up when the refresh suspends; otherwise the body completes
        // at once with Unit.
        return result == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
    }
}
