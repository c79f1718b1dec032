/*
 * A suspend lambda that ThumbnailViewHolder.bind launches on the IO dispatcher. It has no
 * suspension points, so invokeSuspend runs straight through. It decodes the page into the holder's
 * bitmap. If the coroutine is still active, it stores the page and bitmap on the holder and posts
 * the holder, so the holder's run() applies them on the UI thread.
 */
package app.preview.ui;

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
 * Renders one page thumbnail and hands it to its holder on the main thread.
 */
public final class ThumbnailRenderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThumbnailViewHolder holder;
    public final DocumentSession session;
    public final Bitmap bitmap;
    public final int page;

    public ThumbnailRenderJob(ThumbnailViewHolder holder, DocumentSession session, Bitmap bitmap, int page, Continuation continuation) {
        // The arity of 2 matches the lambda's parameters, the scope and the continuation.
        super(2, continuation);
        this.holder = holder;
        this.session = session;
        this.bitmap = bitmap;
        this.page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the coroutine gets a fresh instance that carries the same holder, session,
        // bitmap and page.
        return new ThumbnailRenderJob(this.holder, this.session, this.bitmap, this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ThumbnailRenderJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // The page is rendered at the bitmap's own size, so the thumbnail dimensions come from
            // the bitmap allocated in bind.
            this.session.decodeInto(this.bitmap, this.page, this.bitmap.getWidth(), this.bitmap.getHeight());
            // bind cancels loadJob when the holder is rebound, so a cancelled render skips the
            // handoff.
            if (JobKt.isActive(this.getContext())) {
                ThumbnailViewHolder holder = this.holder;
                // These fields are read by the holder's run() after the post; run() discards them
                // if the holder has since moved to another page or bitmap.
                holder.renderedPage = this.page;
                holder.renderedBitmap = this.bitmap;
                holder.binding.getRoot().post(holder);
            }
        } catch (Exception e) {
            // A failure is printed and swallowed. Nothing is posted, so the progress bar stays
            // visible until the next bind.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
