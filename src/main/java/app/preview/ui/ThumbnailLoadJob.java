/*
 * Loads the adapter's document once, from its file item when it has one and otherwise from its
 * URI, and stores the result, a session or null, in the adapter's document field. State 1 marks a
 * suspended file load and state 2 a suspended URI load. Both resume the same way, through holder,
 * which keeps the adapter across the suspension. After the store, a non-null document is passed to
 * DocumentReadyRunnable, posted on the main looper. With neither a file item nor a URI, nothing is
 * loaded, and the runnable is posted only if document was already set.
 */
package app.preview.ui;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.files.FileItem;
import strings.StringDecoder;

import quarevel.DocumentSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


/**
 * Coroutine that loads the document from the file or the URI and then hands it to the main thread.
 */
public final class ThumbnailLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PageThumbnailAdapter adapter;
    /**
     * Set to the adapter before each suspending load, so the resumed call knows where to store the
     * result.
     */
    public PageThumbnailAdapter holder;
    public int state;

    public ThumbnailLoadJob(PageThumbnailAdapter adapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThumbnailLoadJob job = new ThumbnailLoadJob(adapter, continuation);
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ThumbnailLoadJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stateIndex = this.state;
        PageThumbnailAdapter pageAdapter = this.adapter;
        PageThumbnailAdapter target;

        if (stateIndex != 0) {
            if (stateIndex != 1 && stateIndex != 2)
                throw new IllegalStateException(StringDecoder.decode(""));

            target = this.holder;
            ResultKt.throwOnFailure(resultValue);
            // Resumed with the loader's result; a null from a failed load overwrites document with
            // null.
            target.document = (DocumentSession) resultValue;
        } else {
            ResultKt.throwOnFailure(resultValue);
            FileItem fileItem = pageAdapter.source;
            String sourceName = pageAdapter.sourceName;
            if (fileItem != null) {
                this.holder = pageAdapter;
                this.state = 1;
                resultValue = PageThumbnailAdapter.loadDocumentFromSource(pageAdapter, fileItem, sourceName, this);
                if (resultValue == suspended)
                    return suspended;

                target = pageAdapter;
                target.document = (DocumentSession) resultValue;
            } else {
                Uri targetUri = pageAdapter.uri;
                if (targetUri != null) {
                    this.holder = pageAdapter;
                    this.state = 2;
                    resultValue = PageThumbnailAdapter.loadDocumentFromUri(pageAdapter, pageAdapter.context, targetUri, sourceName, this);
                    if (resultValue == suspended)
                        return suspended;

                    target = pageAdapter;
                    target.document = (DocumentSession) resultValue;
                }
            }
        }

        // Reads the field rather than the local result, so the check sees whatever document holds
        // after this job's store.
        DocumentSession session = pageAdapter.document;
        if (session != null) {
            // Posting to the main looper moves the follow-up work off the IO thread this job runs
            // on.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new DocumentReadyRunnable(pageAdapter, session));
        }

        return Unit.INSTANCE;
    }
}
