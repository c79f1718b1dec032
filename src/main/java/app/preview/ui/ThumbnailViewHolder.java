/*
 * A RecyclerView holder for one page thumbnail. bind resets the view, cancels any earlier render,
 * allocates a bitmap of the requested size and launches a ThumbnailRenderJob on IO. The job writes
 * renderedPage and renderedBitmap and posts this holder. run() then shows the bitmap only if it
 * still matches the page and bitmap of the latest bind. Because page and bitmap are compared this
 * way, a late result from a recycled holder is dropped rather than shown on the wrong page.
 */
package app.preview.ui;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PageThumbnailBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import quarevel.DocumentSession;

/**
 * A page thumbnail: renders its page off the main thread and shows it when done (run()).
 */
public final class ThumbnailViewHolder extends RecyclerView.ViewHolder implements Runnable {
    public final PageThumbnailBinding binding;
    public final DocumentSession session;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public Job job;
    /**
     * Starts as an empty Job, so the first bind has something to cancel.
     */
    public Job loadJob = JobKt.Job(null);
    public Bitmap bitmap;
    public boolean imageLoaded;
    /**
     * The value -1 means no page is bound yet.
     */
    public int page = -1;
    /**
     * The handoff from the render job; run() consumes it.
     */
    public Bitmap renderedBitmap;
    public int renderedPage = -1;

    public ThumbnailViewHolder(PageThumbnailBinding binding, DocumentSession session) {
        super(binding.getRoot());
        this.binding = binding;
        this.session = session;
    }

    /**
     * size is the thumbnail size in pixels. position is zero-based and is shown one-based, so
     * position 0 displays "1". selected is the highlighted position.
     */
    public final void bind(Point size, int position, int selected) {
        PageThumbnailBinding binding = this.binding;
        boolean isSelected = position == selected;
        binding.getRoot().setSelected(isSelected);
        binding.selectionFrame.setSelected(isSelected);
        binding.pageNumber.setText(String.valueOf(position + 1));
        ViewGroup.LayoutParams params = binding.pageImage.getLayoutParams();
        // Layout params are reassigned only when the size changed, which avoids a relayout on
        // every bind.
        if (params != null && (params.width != size.x || params.height != size.y)) {
            params.width = size.x;
            params.height = size.y;
            binding.pageImage.setLayoutParams(params);
        }
        // Cancels the previous render so that its result cannot land on this recycled holder.
        JobKt.cancel(this.loadJob, null);
        this.page = position;
        this.imageLoaded = false;
        binding.pageImage.setImageBitmap(null);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Without a session, the holder stays in the loading state with an empty image.
        if (this.session == null) {
            return;
        }
        // A new bitmap is made for each bind; run() compares identity with this field to reject
        // older renders.
        this.bitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
        // The render runs in a new IO scope, not in scope; the returned Job is kept so that the
        // next bind can cancel it.
        this.loadJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ThumbnailRenderJob(this, this.session, this.bitmap, position, null));
    }

    @Override
    public final void run() {
        Bitmap done = this.renderedBitmap;
        // Clearing the handoff makes one post apply at most once.
        this.renderedBitmap = null;
        // Example: bind(3) and then bind(7) happen before page 3's render posts. renderedPage 3 is
        // not page 7, and the bitmap differs too, so the stale image is ignored.
        if (done == null || done != this.bitmap || this.renderedPage != this.page || done.isRecycled()) {
            return;
        }
        this.binding.pageImage.setImageBitmap(done);
        this.binding.progressBar.setVisibility(View.GONE);
        this.imageLoaded = true;
    }
}
