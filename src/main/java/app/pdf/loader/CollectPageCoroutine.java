/*
 * Collects the view model's page flow, giving each emitted value to an OpenDocumentTask of kind 1,
 * which reads it as a URI string to open. It uses the same two-state resume scheme as the document
 * collector. State 0 starts collecting, state 1 resumes after suspension, and any other value
 * throws. The collection never ends normally, so leaving it throws KotlinNothingValueException.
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

public final class CollectPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final PDFAct pdfAct;

    @Override
    public final Object invoke(Object c, Object p) {
        ((CollectPageCoroutine) create((CoroutineScope) c, (Continuation) p)).invokeSuspend(Unit.INSTANCE);
        // The suspended marker is returned whatever the body did, because the collection stays
        // active.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object c) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(c);
        } else {
            ResultKt.throwOnFailure(c);
            PDFAct act = this.pdfAct;
            PdfViewModel viewModel = act.getViewModel();
            // Kind 1 makes the task read values as URI strings rather than file items.
            OpenDocumentTask task = new OpenDocumentTask(act, 1);
            // State is advanced before collect so a later resume takes the state-1 branch.
            this.state = 1;
            if (viewModel.pageFlow.collect(task, ((Continuation) this)) == suspended) {
                return suspended;
            }
        }
        // Only a finished flow or a resume reaches this point.
        throw new KotlinNothingValueException();
    }

    public CollectPageCoroutine(PDFAct arg1, Continuation arg2) {
        super(2, arg2);
        this.pdfAct = arg1;
    }

    @Override
    public final Continuation create(Object arg2, Continuation arg3) {
        return new CollectPageCoroutine(this.pdfAct, ((Continuation) arg3));
    }

}
