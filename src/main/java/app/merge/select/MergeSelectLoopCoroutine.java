/*
 * Walks the selected files in order and checks that each one can be opened. For each file it opens
 * a DocumentHandle. A file that needs a password, and whose stored password fails, gets a
 * MergeSelectCheckCoroutine started with async, and the loop suspends on await. The scope,
 * iterator, current handle and index are saved in fields so the loop can continue after a resume,
 * and count serves as the state label. A false answer stops the loop and closes the current
 * handle. Reaching the end of the list shows an info dialog.
 */
package app.merge.select;

import app.browser.ListActionHandler;
import app.dialog.NameInputDialog;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import app.trash.FormatUtils;

import com.prilaria.tools.all.ui.func.pdf.merge.select.MergeSelectAct;

import java.util.Iterator;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;


public final class MergeSelectLoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MergeSelectAct activity;
    public DocumentHandle checker;
    /**
     * State label: 0 on first entry and 1 when resuming after await.
     */
    public int count;
    public int index;
    public Iterator iterator;
    /**
     * First holds the CoroutineScope passed to create, then keeps it across the suspension.
     */
    public Object result;

    public MergeSelectLoopCoroutine(MergeSelectAct mergeSelectAct, Continuation continuation) {
        super(2, continuation);
        this.activity = mergeSelectAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MergeSelectLoopCoroutine mergeSelectLoopCoroutine = new MergeSelectLoopCoroutine(this.activity, continuation);
        // The scope is kept so that async can start each password check as a child of this
        // coroutine.
        mergeSelectLoopCoroutine.result = obj;
        return mergeSelectLoopCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MergeSelectLoopCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.count;
        // Stays 1 when the user cancels a password prompt; the notice is shown only when every file was checked
        int aborted = 1;
        done:
        {
            DocumentHandle documentHandle;
            interrupted:
            {
                Iterator it;
                CoroutineScope coroutineScope;
                int index;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    index = this.index;
                    documentHandle = this.checker;
                    it = this.iterator;
                    coroutineScope = (CoroutineScope) this.result;
                    ResultKt.throwOnFailure(obj);
                    // A false answer from the dialog leaves the loop and goes to closing the
                    // current handle, skipping the dialog.
                    if (!((Boolean) obj).booleanValue()) {
                        break interrupted;
                    }
                    // On true the handle of the now-unlocked file is closed here before the next
                    // file is taken.
                    documentHandle.close();
                } else {
                    ResultKt.throwOnFailure(obj);
                    coroutineScope = (CoroutineScope) this.result;
                    it = this.activity.getViewModel().selectedFiles.iterator();
                    index = 0;
                }
                while (true) {
                    if (it.hasNext()) {
                        FileItem fileItem = (FileItem) it.next();
                        // A new handle per file. Every path closes it: after a passed check, after
                        // an unlocked prompt, or at the interrupted exit.
                        documentHandle = new DocumentHandle(fileItem.path);
                        // A file whose saved password works, for example one stored earlier by
                        // MergePathCallback, passes without a prompt. Only files that need a
                        // password and fail it are prompted.
                        if (documentHandle.needsPassword() && !documentHandle.authenticate(fileItem.password)) {
                            Deferred deferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MergeSelectCheckCoroutine(this.activity, documentHandle, fileItem, null));
                            // Locals are saved into fields before await, so a resume can restore
                            // them and continue from this file.
                            this.result = coroutineScope;
                            this.iterator = it;
                            this.checker = documentHandle;
                            this.index = index;
                            this.count = 1;
                            Object unlocked = deferred.await(this);
                            if (unlocked == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            if (!((Boolean) unlocked).booleanValue()) {
                                // Leaves the while loop and closes the handle below, skipping the
                                // end-of-list dialog.
                                break;
                            }
                        }
                        documentHandle.close();
                        continue;
                    }
                    // index is 0 on every path here, so finishing the list sets aborted to 0.
                    aborted = index;
                    break done;
                }
            }
            documentHandle.close();
        }
        if (aborted == 0) {
            NameInputDialog infoDialog = new NameInputDialog();
            MergeSelectAct mergeSelectAct = this.activity;
            infoDialog.title = StringDecoder.decode("");
            infoDialog.message = StringDecoder.decode("");
            // The subtitle ends with the current time formatted by FormatUtils.formatTime.
            infoDialog.subtitle = StringDecoder.decode("") + FormatUtils.formatTime(System.currentTimeMillis());
            infoDialog.onAction = new ListActionHandler(infoDialog, mergeSelectAct, 2);
            infoDialog.show(mergeSelectAct.getSupportFragmentManager());
        }
        return Unit.INSTANCE;
    }
}
