package app.preview.ui;

import app.files.FileItem;
import app.strings.StringDecoder;

import bi.p_2;

import li.f0_2;
import li.g1_2;
import li.w;

import quarevel.DocumentSession;

import ph.y_2;

import qi.s_2;

/**
 * Coroutine that reopens the document with the file's path (when there is one) and then refreshes the adapter on the main thread.
 */
public final class ReloadDocumentJob extends vh.g_2 implements p_2 {

    public int state;
    public final PageThumbnailAdapter adapter;

    public ReloadDocumentJob(PageThumbnailAdapter adapter, th.e_2 continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final th.e_2 create(Object obj, th.e_2 continuation) {
        ReloadDocumentJob job = new ReloadDocumentJob(adapter, continuation);
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadDocumentJob) create((w) scope, (th.e_2) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        uh.a_2 suspended = uh.a_2.COROUTINE_SUSPENDED;
        int stateIndex = this.state;
        y_2 unit = y_2.a;
        PageThumbnailAdapter pageThumbnailAdapter = adapter;
        if (stateIndex != 0) {
            if (stateIndex != 1) {
                if (stateIndex != 2)
                    throw new IllegalStateException(StringDecoder.decode(""));
                ci.i_2.t(resultValue);
                return unit;
            }
            ci.i_2.t(resultValue);
        } else {
            ci.i_2.t(resultValue);
            DocumentSession documentSession = pageThumbnailAdapter.document;
            if (documentSession != null) {
                FileItem fileItem = pageThumbnailAdapter.source;
                String password = fileItem != null ? fileItem.path : null;
                this.state = 1;
                Object reloaded;
                // Reopen only with a non-blank path and an already loaded document
                if (password == null || ji.k_2.X0(password) || documentSession.document == null
                        || (reloaded = documentSession.open(password, this)) != suspended) {
                    reloaded = unit;
                }
                if (reloaded == suspended)
                    return suspended;
            }
        }

        ri.d_2 defaultDispatcher = f0_2.a;
        g1_2 mainDispatcher = s_2.a;
        NotifyPageChangedJob notifyJob = new NotifyPageChangedJob(pageThumbnailAdapter, null);
        this.state = 2;
        if (th.g_2.k0(this, mainDispatcher, notifyJob) == suspended)
            return suspended;

        return unit;
    }
}
