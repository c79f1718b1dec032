/*
 * bind() points the view at a page and starts render(), which launches a RenderPageJob on the IO
 * dispatcher into scaledBitmap; the job writes the hand-off fields and posts the view, and run()
 * then swaps on the main thread. Until the first full rendering is in, a quarter-size preview
 * fills the view. Touches are read in page units: in draw mode they are painted into detailBitmap
 * and saved as an ink annotation on lift, otherwise they select text through the session and add a
 * markup; either way the page is rendered again so the annotation appears.
 */
package pageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import app.pdf.edit.EditType;
import app.pdf.edit.PageStatus;

import com.artifex.mupdf.fitz.Quad;
import com.prilaria.tools.all.ui.views.viewer.MyPDFView;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import quarevel.DocumentSession;
import render.PageRenderer;
import search.PdfSearchResult;

/**
 * One page of the viewer: its rendering, the search hits on it, and the ink or text selection being drawn.
 * It renders into scaledBitmap off the main thread and shows pageBitmap; run() swaps the two when a rendering is done.
 */
public final class PageView extends View implements Runnable {
    /**
     * Ink color as red, green, blue in 0..1, the form the session's annotation calls take.
     */
    public static final float[] INK_COLOR = {1.0F, 0.0F, 0.0F};
    public final PageRenderer renderer;
    public DocumentSession session;
    public int pageIndex = -1;
    /**
     * Size in PDF points; the letter-size default lets onMeasure work before bind.
     */
    public PointF pageSize = new PointF(612.0F, 792.0F);
    /**
     * A plain job from the start, so render and bind can check or cancel it without a null test.
     */
    public Job renderJob = JobKt.Job(null);
    /**
     * 1x1 placeholders, so the swap and onDraw never meet null; the cache refuses them on release.
     */
    public Bitmap pageBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    public Bitmap scaledBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    public Bitmap previewBitmap;
    public Bitmap detailBitmap;
    public boolean rendered;
    /**
     * Written by the render job and read by run(); renderedIndex ties the result to the page it
     * was made for.
     */
    public Bitmap renderedBitmap;
    public int renderedIndex = -1;
    public Bitmap pendingPreview;
    public int previewIndex = -1;
    /**
     * Current ink stroke as alternating x and y Floats in page units; null when no stroke is in
     * progress.
     */
    public List stroke;
    public PointF selectionStart;
    public Quad[] selection;
    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Paint hitPaint = new Paint();
    public final Paint currentHitPaint = new Paint();
    public final Paint inkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect bounds = new Rect();

    public PageView(Context context, PageRenderer renderer) {
        super(context);
        this.renderer = renderer;
        this.hitPaint.setColor(Color.argb(80, 255, 200, 0));
        this.currentHitPaint.setColor(Color.argb(120, 255, 100, 0));
        this.inkPaint.setColor(Color.RED);
        this.inkPaint.setStyle(Paint.Style.STROKE);
        this.inkPaint.setStrokeCap(Paint.Cap.ROUND);
        this.inkPaint.setStrokeWidth(4.0F);
    }

    public final void bind(DocumentSession session, int index) {
        // Rebinding the same page is skipped only once it is rendered, so a bind during a first
        // render cancels and restarts it.
        if (this.session == session && this.pageIndex == index && this.rendered) {
            return;
        }
        JobKt.cancel(this.renderJob, null);
        this.session = session;
        this.pageIndex = index;
        this.pageSize = session.pageSize(index);
        this.rendered = false;
        this.previewBitmap = null;
        this.stroke = null;
        this.selection = null;
        // requestLayout is needed because onMeasure takes the height from the page's aspect ratio.
        this.requestLayout();
        // If the view has no size yet render returns early, and onSizeChanged starts it later.
        this.render();
    }

    /** Renders the page again, showing the current rendering until the new one is done. */
    public final void redraw() {
        this.render();
    }

    /**
     * Cancels the job first, then gives both buffers to the cache; pageIndex -1 makes render and
     * touch handling do nothing until the next bind.
     */
    public final void release() {
        JobKt.cancel(this.renderJob, null);
        BitmapCache cache = this.renderer.bitmapCache;
        cache.release(this.pageBitmap);
        cache.release(this.scaledBitmap);
        this.pageBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        this.scaledBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        this.previewBitmap = null;
        Bitmap detail = this.detailBitmap;
        if (detail != null) {
            detail.recycle();
        }
        this.detailBitmap = null;
        this.rendered = false;
        this.pageIndex = -1;
    }

    public final void render() {
        int width = this.getWidth();
        int height = this.getHeight();
        DocumentSession session = this.session;
        // Without a size, session or page nothing can be rendered, and no job is scheduled.
        if (width <= 0 || height <= 0 || session == null || this.pageIndex < 0) {
            return;
        }
        // Records whether the old job may still be writing into scaledBitmap; such a bitmap is not
        // put into the cache, where another view could obtain it.
        boolean running = this.renderJob.isActive();
        JobKt.cancel(this.renderJob, null);
        Bitmap target = this.scaledBitmap;
        // A size change needs a new target, e.g. a resize from 1080x1397 to 720x931 takes a cached
        // 720x931 bitmap or allocates one.
        if (target.isRecycled() || target.getWidth() != width || target.getHeight() != height) {
            if (!running) {
                this.renderer.bitmapCache.release(target);
            }
            target = this.renderer.bitmapCache.obtain(width, height);
            this.scaledBitmap = target;
        }
        // A preview is asked for only on the first render of a page when none is shown yet.
        boolean preview = !this.rendered && this.previewBitmap == null;
        this.renderJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RenderPageJob(this, session, target, this.pageIndex, width, height, preview, null));
    }

    @Override
    public final void run() {
        // A preview from a job for an earlier page is dropped.
        if (this.pendingPreview != null && this.previewIndex == this.pageIndex) {
            this.previewBitmap = this.pendingPreview;
        }
        this.pendingPreview = null;
        Bitmap done = this.renderedBitmap;
        // The result is taken only if it is still the current target and page; after a resize,
        // render replaced scaledBitmap, so an older, wrongly sized result is ignored.
        if (done != null && done == this.scaledBitmap && this.renderedIndex == this.pageIndex) {
            // The shown bitmap becomes the next target, so the two buffers alternate between
            // rendering and showing.
            this.scaledBitmap = this.pageBitmap;
            this.pageBitmap = done;
            this.rendered = true;
            Bitmap detail = this.detailBitmap;
            // The new rendering already includes saved ink, so the overlay is cleared, unless a
            // new stroke is being drawn into it.
            if (detail != null && this.stroke == null) {
                detail.eraseColor(Color.TRANSPARENT);
            }
        }
        this.renderedBitmap = null;
        this.invalidate();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        PointF size = this.pageSize;
        // Height follows the page shape: width 1080 with a 612x792 page gives 1080*792/612 =
        // 1397.6, cast to 1397.
        int height = size.x > 0.0F ? (int) (width * size.y / size.x) : width;
        this.setMeasuredDimension(width, height);
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The ink overlay was sized to the old view, so it is dropped and made again on the next
        // stroke.
        Bitmap detail = this.detailBitmap;
        if (detail != null) {
            detail.recycle();
            this.detailBitmap = null;
        }
        this.render();
    }

    public final float scale() {
        // View pixels per PDF point, e.g. 1080/612 ≈ 1.765; touches divide by it and drawing
        // multiplies by it.
        return this.pageSize.x > 0.0F ? this.getWidth() / this.pageSize.x : 1.0F;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // Layers from the bottom: white paper, full page or preview, search hits, ink overlay,
        // selection.
        canvas.drawColor(Color.WHITE);
        this.bounds.set(0, 0, this.getWidth(), this.getHeight());
        if (this.rendered && !this.pageBitmap.isRecycled()) {
            canvas.drawBitmap(this.pageBitmap, null, this.bounds, this.bitmapPaint);
        } else if (this.previewBitmap != null && !this.previewBitmap.isRecycled()) {
            canvas.drawBitmap(this.previewBitmap, null, this.bounds, this.bitmapPaint);
        }
        float scale = this.scale();
        MyPDFView view = this.renderer.view;
        PdfSearchResult result = view.searchResult;
        if (result != null) {
            // pages and quads are parallel lists: the page's position in pages picks its hit
            // quads.
            int position = result.pages.indexOf(Integer.valueOf(this.pageIndex));
            if (position >= 0) {
                Quad[][] hits = (Quad[][]) result.quads.get(position);
                for (int i = 0; i < hits.length; i++) {
                    // Only the hit that is current in the whole result gets the stronger paint.
                    boolean current = result.currentPage == this.pageIndex && result.currentHit == i;
                    this.drawQuads(canvas, hits[i], scale, current ? this.currentHitPaint : this.hitPaint);
                }
            }
        }
        Bitmap detail = this.detailBitmap;
        if (detail != null && !detail.isRecycled()) {
            canvas.drawBitmap(detail, 0.0F, 0.0F, null);
        }
        Quad[] selection = this.selection;
        if (selection != null) {
            this.drawQuads(canvas, selection, scale, this.hitPaint);
        }
    }

    private void drawQuads(Canvas canvas, Quad[] quads, float scale, Paint paint) {
        // Each quad becomes a closed four-corner path scaled from page units to view pixels.
        for (Quad quad : quads) {
            Path path = new Path();
            path.moveTo(quad.ul_x * scale, quad.ul_y * scale);
            path.lineTo(quad.ur_x * scale, quad.ur_y * scale);
            path.lineTo(quad.lr_x * scale, quad.lr_y * scale);
            path.lineTo(quad.ll_x * scale, quad.ll_y * scale);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        MyPDFView view = this.renderer.view;
        PageStatus status = view.pageStatus;
        DocumentSession session = this.session;
        // With no edit mode, or no page bound, the event gets the default View handling.
        if (status == PageStatus.NONE || session == null || this.pageIndex < 0) {
            return super.onTouchEvent(event);
        }
        float scale = this.scale();
        float x = event.getX() / scale;
        float y = event.getY() / scale;
        if (status == PageStatus.DRAW) {
            this.trackInk(event, x, y, scale, session);
        } else {
            this.trackSelection(event, x, y, session, view.editType);
        }
        // Returning true keeps the following move and up events coming to this view.
        return true;
    }

    private void trackInk(MotionEvent event, float x, float y, float scale, DocumentSession session) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Each touch down starts a new stroke; the overlay is created at view size, at
                // least 1x1, on first use.
                this.stroke = new ArrayList();
                Bitmap detail = this.detailBitmap;
                if (detail == null || detail.isRecycled()) {
                    this.detailBitmap = Bitmap.createBitmap(Math.max(1, this.getWidth()), Math.max(1, this.getHeight()), Bitmap.Config.ARGB_8888);
                }
                this.stroke.add(Float.valueOf(x));
                this.stroke.add(Float.valueOf(y));
                return;
            }
            case MotionEvent.ACTION_MOVE: {
                List stroke = this.stroke;
                if (stroke == null) {
                    return;
                }
                Canvas canvas = new Canvas(this.detailBitmap);
                // DOWN stored a pair, so a last point exists to draw the segment from.
                float lastX = ((Float) stroke.get(stroke.size() - 2)).floatValue();
                float lastY = ((Float) stroke.get(stroke.size() - 1)).floatValue();
                canvas.drawLine(lastX * scale, lastY * scale, x * scale, y * scale, this.inkPaint);
                stroke.add(Float.valueOf(x));
                stroke.add(Float.valueOf(y));
                this.invalidate();
                return;
            }
            case MotionEvent.ACTION_UP: {
                List stroke = this.stroke;
                this.stroke = null;
                // Four floats are two points; a tap with no movement saves nothing and clears the
                // overlay. Example: (10,20) then (15,25) gives [10, 20, 15, 25].
                if (stroke != null && stroke.size() >= 4) {
                    float[] points = new float[stroke.size()];
                    for (int i = 0; i < points.length; i++) {
                        points[i] = ((Float) stroke.get(i)).floatValue();
                    }
                    // The overlay is kept until run() swaps in the rendering with the ink, so the
                    // line stays visible while the page renders.
                    session.addInk(this.pageIndex, new float[][]{points}, INK_COLOR, 2.0F);
                    this.redraw();
                } else if (this.detailBitmap != null) {
                    this.detailBitmap.eraseColor(Color.TRANSPARENT);
                    this.invalidate();
                }
                return;
            }
            case MotionEvent.ACTION_CANCEL:
                this.stroke = null;
                if (this.detailBitmap != null) {
                    this.detailBitmap.eraseColor(Color.TRANSPARENT);
                }
                this.invalidate();
                return;
            default:
        }
    }

    private void trackSelection(MotionEvent event, float x, float y, DocumentSession session, EditType editType) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.selectionStart = new PointF(x, y);
                this.selection = null;
                return;
            case MotionEvent.ACTION_MOVE:
                if (this.selectionStart != null) {
                    // The selection is rebuilt from the start point on each move, so it follows
                    // the finger in both directions.
                    this.selection = session.selectText(this.pageIndex, this.selectionStart, new PointF(x, y));
                    this.invalidate();
                }
                return;
            case MotionEvent.ACTION_UP: {
                Quad[] selection = this.selection;
                this.selection = null;
                this.selectionStart = null;
                if (selection != null && selection.length > 0) {
                    // A markup is added only for a selection of at least one quad; a tap adds
                    // nothing.
                    session.addMarkup(this.pageIndex, editType.annotationType, selection, markupColor(editType));
                    this.redraw();
                }
                this.invalidate();
                return;
            }
            case MotionEvent.ACTION_CANCEL:
                this.selection = null;
                this.selectionStart = null;
                this.invalidate();
                return;
            default:
        }
    }

    /**
     * RGB in 0..1: yellow for highlight, blue for underline, red for every other type.
     */
    public static float[] markupColor(EditType editType) {
        if (editType == EditType.HIGHLIGHT) {
            return new float[]{1.0F, 1.0F, 0.0F};
        }
        if (editType == EditType.UNDERLINE) {
            return new float[]{0.0F, 0.0F, 1.0F};
        }
        return new float[]{1.0F, 0.0F, 0.0F};
    }
}
