/*
 * Registers a callback with FileRepository under a key and waits for the repository to resume this
 * coroutine. On the first run it sets state 1 and passes an ActivityCallbackLambda of kind 2 and
 * this continuation to observe. It then returns the suspended marker without checking observe's
 * result. When resumed in state 1, it rethrows any failure or finishes with Unit.
 */
package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.fileinfo.FileRepository;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchPasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final PDFAct pdfAct;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Unlike the flow collectors, invoke returns invokeSuspend's own result, so the caller
        // sees the suspended marker on the first run.
        return ((FetchPasswordCoroutine) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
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
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        FileRepository repository = FileRepository.INSTANCE;
        String s = StringDecoder.decode("");
        ActivityCallbackLambda callback = new ActivityCallbackLambda(this.pdfAct, 2);
        // State is set before the call so a resume lands in the state-1 branch.
        this.state = 1;
        // Completion depends on the repository resuming this continuation; the call's return value
        // is not used.
        repository.observe(s, callback, this);
        return suspended;
    }

    public FetchPasswordCoroutine(PDFAct arg1, Continuation arg2) {
        super(2, arg2);
        this.pdfAct = arg1;
    }

    @Override
    public final Continuation create(Object arg2, Continuation arg3) {
        return new FetchPasswordCoroutine(this.pdfAct, ((Continuation) arg3));
    }


}
