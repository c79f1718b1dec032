/*
 * Asks the user for the password of one locked file and suspends until the dialog answers. It
 * wraps its own intercepted continuation in a CancellableContinuationImpl. The PasswordDialog's
 * submit action goes to MergePathCallback and its cancel action to MergeResumeCallback, and the
 * dialog is shown on the activity's fragment manager. The coroutine's result is the Boolean those
 * callbacks resume with: true once a submitted password opens the document, false on cancel.
 * MergeSelectLoopCoroutine starts it with async and awaits that Boolean.
 */
package app.merge.select;

import app.dialog.PasswordDialog;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;

import com.prilaria.tools.all.ui.func.pdf.merge.select.MergeSelectAct;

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


public final class MergeSelectCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MergeSelectAct activity;
    public final DocumentHandle checker;
    public final FileItem file;
    /**
     * State label: 0 before the dialog is shown and 1 while waiting for the answer.
     */
    public int state;

    public MergeSelectCheckCoroutine(MergeSelectAct mergeSelectAct, DocumentHandle documentHandle, FileItem fileItem, Continuation continuation) {
        super(2, continuation);
        this.activity = mergeSelectAct;
        this.checker = documentHandle;
        this.file = fileItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MergeSelectCheckCoroutine(this.activity, this.checker, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MergeSelectCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // Set before the dialog opens. When a callback resumes the continuation, the state-1
            // branch then returns the delivered Boolean through obj.
            this.state = 1;
            MergeSelectAct mergeSelectAct = this.activity;
            mergeSelectAct.getClass();
            // Suspends until the password dialog is submitted successfully or cancelled
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
            // Links the continuation to the coroutine's job, so cancelling the coroutine cancels
            // the wait instead of leaving it pending.
            cancellableContinuationImpl.initCancellability();
            PasswordDialog passwordDialog = new PasswordDialog();
            DocumentHandle documentHandle = this.checker;
            FileItem fileItem = this.file;
            // The dialog shows the file's name.
            passwordDialog.filePath = fileItem.name;
            passwordDialog.highlighted = false;
            passwordDialog.onSubmit = new MergePathCallback(documentHandle, passwordDialog, fileItem, cancellableContinuationImpl);
            passwordDialog.onCancel = new MergeResumeCallback(cancellableContinuationImpl);
            passwordDialog.show(mergeSelectAct.getSupportFragmentManager());
            // getResult returns the Boolean at once if a callback has already resumed, and the
            // suspended marker otherwise.
            obj = cancellableContinuationImpl.getResult();
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // On either entry obj ends up as the Boolean answer, which becomes the value of the
        // awaiting Deferred.
        return obj;
    }
}
