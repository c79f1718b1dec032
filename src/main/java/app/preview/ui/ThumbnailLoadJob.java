package app.preview.ui;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.files.FileItem;
import app.strings.StringDecoder;
import app.tasks.DocumentReadyRunnable;

import bi.p_2;

import li.w;

import quarevel.DocumentSession;

import ph.y_2;

/**
 * Coroutine that loads the document from the file or the URI and then hands it to the main thread.
 */
public final class ThumbnailLoadJob extends vh.g_2 implements p_2 {

    public final PageThumbnailAdapter adapter;
    public PageThumbnailAdapter holder;
    public int state;

    public ThumbnailLoadJob(PageThumbnailAdapter adapter, th.e_2 continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final th.e_2 create(Object obj, th.e_2 continuation) {
        ThumbnailLoadJob job = new ThumbnailLoadJob(adapter, continuation);
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ThumbnailLoadJob) create((w) scope, (th.e_2) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        uh.a_2 suspended = uh.a_2.COROUTINE_SUSPENDED;
        int stateIndex = this.state;
        PageThumbnailAdapter pageAdapter = this.adapter;
        PageThumbnailAdapter target;

        if (stateIndex != 0) {
            if (stateIndex != 1 && stateIndex != 2)
                throw new IllegalStateException(StringDecoder.decode(""));

            target = this.holder;
            ci.i_2.t(resultValue);
            target.document = (DocumentSession) resultValue;
        } else {
            ci.i_2.t(resultValue);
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

        DocumentSession session = pageAdapter.document;
        if (session != null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new DocumentReadyRunnable(10, pageAdapter, session));
        }

        return y_2.a;
    }
}
