/*
 * Suspending refresh of the viewer's PDF view. It fetches the activity's binding and calls the
 * view's suspending refresh with itself as the continuation. If refresh suspends, the coroutine
 * returns the suspended marker; when resumed with label 1, it only rethrows a failure and returns
 * Unit. Any label other than 0 or 1 throws.
 */
package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.ui.binding.DocumentViewerBinding;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ViewStateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final PDFAct this$0;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ViewStateCoroutine(this.this$0, completion);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ViewStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // A failure from refresh surfaces here on resume through throwOnFailure.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            DocumentViewerBinding documentViewerBinding = PDFAct.viewerBinding(this.this$0);
            // Setting the label before the call makes the resumed invocation skip straight to the
            // end instead of refreshing twice.
            this.label = 1;
            if (documentViewerBinding.pdfView.refresh(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public ViewStateCoroutine(PDFAct activity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = activity;
    }
}
