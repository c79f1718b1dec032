/*
 * Collects the view model's document flow and hands every emitted value to an OpenDocumentTask of
 * kind 0, which treats each value as a FileItem to open. The state field drives the resume logic.
 * State 0 starts the collection, state 1 is a resume after collect suspended, and any other state
 * is an error. Collecting this flow does not complete normally, so getting past the collect call
 * ends in KotlinNothingValueException.
 */
package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import strings.StringDecoder;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CollectDocumentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final PDFAct pdfAct;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ((CollectDocumentCoroutine) this.create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
        // invoke always reports the suspended marker, because the collection keeps running after
        // the first call returns.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object arg5) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(arg5);
        } else {
            ResultKt.throwOnFailure(arg5);
            PDFAct act = this.pdfAct;
            PdfViewModel viewModel = act.getViewModel();
            OpenDocumentTask task = new OpenDocumentTask(act, 0);
            // State is set to 1 before collect so that a resume after suspension enters the
            // state-1 branch instead of starting a second collection.
            this.state = 1;
            // A result other than the suspended marker falls through to the throw below.
            if (viewModel.documentFlow.collect(task, ((Continuation) this)) == suspended) {
                return suspended;
            }
        }
        // Reached only if collect returns without suspending, or after a resume. Either way the
        // flow has ended, which this coroutine does not expect.
        throw new KotlinNothingValueException();
    }

    public CollectDocumentCoroutine(PDFAct arg1, Continuation arg2) {
        super(2, arg2);
        this.pdfAct = arg1;
    }

    @Override
    public final Continuation create(Object arg2, Continuation arg3) {
        return new CollectDocumentCoroutine(this.pdfAct, ((Continuation) arg3));
    }

}
