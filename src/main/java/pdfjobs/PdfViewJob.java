/*
 * Runs the save and then records its outcome, so the waiting screen learns whether it worked even
 * when saving failed. invokeSuspend is a two-state machine on label: state 0 saves, catching any
 * error, then stores the saved flag through FileRepository.put and returns the suspended marker if
 * that call suspends; state 1 only rethrows a failure from that call.
 */
package pdfjobs;

import android.content.Context;

import app.fileinfo.FileRepository;
import app.fileinfo.FileTasks;

import com.prilaria.tools.all.ui.views.viewer.MyPDFView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import quarevel.DocumentSession;
import strings.StringDecoder;

/**
 * Saves the annotations of the viewer's document back to its file (or content uri), then tells the
 * loading screen that waits for it; the annotations undone are dropped unless keepHidden.
 */
public final class PdfViewJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyPDFView view;
    public final boolean keepHidden;
    public int label;

    public PdfViewJob(MyPDFView view, boolean keepHidden, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.keepHidden = keepHidden;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfViewJob(this.view, this.keepHidden, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PdfViewJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            boolean saved = false;
            try {
                this.save();
                saved = true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // label moves to 1 before the suspending call, so a resume does not save a second
            // time.
            this.label = 1;
            if (FileRepository.INSTANCE.put(StringDecoder.decode(""), true, Boolean.valueOf(saved), this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /**
     * A document opened from a file path is saved in place and the path is passed to
     * FileTasks.scanPaths; without a path the content uri is written instead.
     */
    private void save() throws Exception {
        MyPDFView view = this.view;
        DocumentSession session = view.session;
        if (session == null) {
            return;
        }
        String path = view.filePath;
        if (path != null) {
            session.save(path, this.keepHidden);
            FileTasks.scanPaths(new String[]{path});
            return;
        }
        Context context = view.getContext();
        // DocumentSession.save takes a path, so a uri target is first written to a cache file
        // named by the current time in milliseconds, then copied.
        File copy = new File(context.getCacheDir(), System.currentTimeMillis() + ".pdf");
        try {
            session.save(copy.getPath(), this.keepHidden);
            InputStream input = new FileInputStream(copy);
            try {
                // Mode "wt" opens the uri for writing and truncates it, so a longer old file
                // leaves no trailing bytes.
                OutputStream output = context.getContentResolver().openOutputStream(view.uri, "wt");
                try {
                    ByteStreamsKt.copyTo(input, output, 8192);
                } catch (Throwable e) {
                    // closeFinally closes the stream and adds any close error to e as suppressed,
                    // so the copy error is the one thrown.
                    CloseableKt.closeFinally(output, e);
                    throw e;
                }
                CloseableKt.closeFinally(output, null);
            } catch (Throwable e) {
                CloseableKt.closeFinally(input, e);
                throw e;
            }
            CloseableKt.closeFinally(input, null);
        } finally {
            // The cache copy is deleted whether or not the copy succeeded.
            copy.delete();
        }
    }
}
