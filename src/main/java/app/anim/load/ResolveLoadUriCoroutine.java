/*
 * Finds the document the loading screen should open, using its launch intent. When the intent
 * carries a Uri under DocumentViewModel.tag and a path extra, the content is copied to that path
 * unless a file is already there. The Uri and path are then passed to FileTasks, and a FileItem
 * for the path is built, returned and prefetched on the view model scope. Without a Uri it defers
 * to viewModel.loadDocument, the only call here that may suspend. A missing path, a failed copy or
 * a null FileItem gives null.
 */
package app.anim.load;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.prilaria.tools.all.ui.anim.AnimateLoadAct;

import app.context.AppContext;
import app.fileinfo.FileTasks;
import app.files.FileItem;
import strings.StringDecoder;
import app.trash.ViewUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;







public final class ResolveLoadUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimateLoadAct activity;
    /**
     * 0 on first entry, 1 when resumed after loadDocument suspended.
     */
    public int state;

    public ResolveLoadUriCoroutine(AnimateLoadAct animateLoadAct, Continuation continuation) {
        super(2, continuation);
        this.activity = animateLoadAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResolveLoadUriCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResolveLoadUriCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Only the loadDocument path can suspend, so on resume obj holds its result.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            AnimateLoadAct animateLoadAct = activity;
            DocumentViewModel viewModel = animateLoadAct.getViewModel();
            Intent intent = animateLoadAct.getIntent();
            // Set before either branch, although only the loadDocument call can actually suspend
            // and resume here.
            this.state = 1;
            Parcelable parcelableExtra = intent.getParcelableExtra(DocumentViewModel.tag);
            FileItem fileItem = null;
            // No parcelable, or one that is not a Uri, sends the flow to loadDocument.
            Uri uri = parcelableExtra instanceof Uri ? (Uri) parcelableExtra : null;
            if (uri == null) {
                obj = viewModel.loadDocument(intent, this);
            } else {
                // Destination path for the copied content; without it the Uri branch returns null.
                String stringExtra = intent.getStringExtra(StringDecoder.decode(""));
                if (stringExtra != null) {
                    Context context = AppContext.getContext();
                    File file = new File(stringExtra);
                    // Copies the shared content to the target path only when nothing is there yet; a file already there is used as is
                    boolean copied = file.exists();
                    if (!copied) {
                        try {
                            // A null stream fails checkNotNull below; that error, like any other
                            // Exception in the copy, leaves copied false.
                            InputStream stream = context.getContentResolver().openInputStream(uri);
                            try {
                                FileOutputStream output = new FileOutputStream(file);
                                try {
                                    Intrinsics.checkNotNull(stream);
                                    // Streams the content in chunks through an 8192-byte buffer
                                    // until the input is exhausted.
                                    ByteStreamsKt.copyTo(stream, output, 8192);
                                } catch (Throwable copyError) {
                                    // Closes the output while keeping copyError as the main
                                    // exception, then rethrows so the outer handler also closes
                                    // the input.
                                    CloseableKt.closeFinally(output, copyError);
                                    throw copyError;
                                }
                                CloseableKt.closeFinally(output, null);
                            } catch (Throwable streamError) {
                                CloseableKt.closeFinally(stream, streamError);
                                throw streamError;
                            }
                            CloseableKt.closeFinally(stream, null);
                            // Reached only when the copy and both closes finished without
                            // throwing.
                            copied = true;
                        } catch (Exception e) {
                            // The error is printed and not rethrown, so the method returns null
                            // instead of failing the coroutine.
                            e.printStackTrace();
                        }
                    }
                    if (copied) {
                        // Runs both for a fresh copy and for a file that already existed at the
                        // path.
                        FileTasks.handleSourceUri(uri);
                        FileTasks.scanPaths(new String[]{file.getAbsolutePath()});
                        fileItem = ViewUtils.createFileItem(stringExtra);
                        if (fileItem != null) {
                            // The prefetch runs in viewModelScope, so it continues after this
                            // coroutine returns and is cancelled when the view model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefetchDocumentCoroutine(fileItem, null));
                        }
                    }
                }
                // null when the path extra is missing, the copy failed or createFileItem returned
                // null.
                obj = fileItem;
            }
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return obj;
    }
}
