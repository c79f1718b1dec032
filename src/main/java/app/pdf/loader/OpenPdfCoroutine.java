/*
 * Runs after a password has been accepted for a file item. It wraps the handle, item and password
 * in a kind-1 PdfOpenCallback and passes it to the activity's launchWithCallback. The body never
 * suspends, so invoke runs it directly and returns Unit.
 */
package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OpenPdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFAct pdfAct;
    public final DocumentHandle handle;
    public final FileItem item;
    public final String password;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The copy is bound to the continuation from launch; its result is not checked because the
        // body cannot suspend.
        OpenPdfCoroutine coroutine = (OpenPdfCoroutine) this.create((CoroutineScope) arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object arg2) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(arg2);
        PDFAct act;
        // The kind-1 callback closes the handle and opens the item with this password when the
        // activity invokes it.
        PdfOpenCallback callback = new PdfOpenCallback(handle, act = pdfAct, item, password);
        act.launchWithCallback(callback);
        return Unit.INSTANCE;
    }

    public OpenPdfCoroutine(PDFAct arg1, DocumentHandle arg2, FileItem arg3, String arg4, Continuation arg5) {
        super(2, arg5);
        this.pdfAct = arg1;
        this.handle = arg2;
        this.item = arg3;
        this.password = arg4;
    }

    @Override
    public final Continuation create(Object arg2, Continuation arg3) {
        return new OpenPdfCoroutine(this.pdfAct, this.handle, this.item, this.password, arg3);
    }
}
