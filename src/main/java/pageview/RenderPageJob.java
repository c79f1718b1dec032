/*
 * Coroutine body that a PageView launches on the IO dispatcher for one page and bitmap size. It
 * passes results back by setting the view's hand-off fields, pendingPreview with previewIndex and
 * renderedBitmap with renderedIndex, and posting the view itself, so PageView.run applies them on
 * the main thread. A job cancelled by a later render, bind or release stops before handing over,
 * and the view keeps what it showed.
 */
package pageview;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import quarevel.DocumentSession;

/**
 * Renders a page into the given bitmap (after a small preview when asked) and hands it to the view on the main thread.
 */
public final class RenderPageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageView view;
    public final DocumentSession session;
    public final Bitmap bitmap;
    public final int index;
    public final int width;
    public final int height;
    public final boolean preview;

    public RenderPageJob(PageView view, DocumentSession session, Bitmap bitmap, int index, int width, int height, boolean preview, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.session = session;
        this.bitmap = bitmap;
        this.index = index;
        this.width = width;
        this.height = height;
        this.preview = preview;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RenderPageJob(this.view, this.session, this.bitmap, this.index, this.width, this.height, this.preview, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RenderPageJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PageView view = this.view;
        try {
            if (this.preview) {
                // The preview is a quarter of each side, at least 1 pixel: 1080x1397 gives
                // 270x349.
                int previewWidth = Math.max(1, this.width / 4);
                int previewHeight = Math.max(1, this.height / 4);
                Bitmap small = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888);
                this.session.decodeInto(small, this.index, previewWidth, previewHeight);
                // Checked after the decode, because cancel does not interrupt that blocking call;
                // a stale result must not reach the view.
                if (!JobKt.isActive(this.getContext())) {
                    return Unit.INSTANCE;
                }
                view.pendingPreview = small;
                view.previewIndex = this.index;
                view.post(view);
            }
            this.session.decodeInto(this.bitmap, this.index, this.width, this.height);
            if (JobKt.isActive(this.getContext())) {
                view.renderedIndex = this.index;
                view.renderedBitmap = this.bitmap;
                view.post(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
