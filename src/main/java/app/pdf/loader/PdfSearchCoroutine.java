/*
 * Runs a text search for the viewer. It shows the given progress dialog on the calling dispatcher,
 * then runs a PdfSearchJob with the same dialog, activity and query on the IO dispatcher and waits
 * for it. The toolbar's search action launches it in the activity's lifecycle scope, so it is
 * cancelled with the activity. The label field tracks whether the search step has been started.
 */
package app.pdf.loader;

import app.dialog.ProgressDialog;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class PdfSearchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ProgressDialog $dialog;
    public final String $query;
    public int label;
    public final PDFAct this$0;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PdfSearchCoroutine(this.$dialog, this.this$0, this.$query, completion);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PdfSearchCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The dialog is shown here, before switching to IO, and the same dialog is handed to
            // PdfSearchJob.
            this.$dialog.show();
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            PdfSearchJob pdfSearchJob = new PdfSearchJob(this.$dialog, this.this$0, this.$query, null);
            // Set before withContext so that a resume after suspension lands in state 1 and
            // returns Unit without searching again.
            this.label = 1;
            // Runs the search off the main thread
            if (BuildersKt.withContext(ioDispatcher, pdfSearchJob, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public PdfSearchCoroutine(ProgressDialog progressDialog, PDFAct activity, String query, Continuation continuation) {
        super(2, continuation);
        this.$dialog = progressDialog;
        this.this$0 = activity;
        this.$query = query;
    }
}
