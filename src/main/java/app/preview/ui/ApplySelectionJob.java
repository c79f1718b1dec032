/*
 * Binds one thumbnail view holder as a coroutine that the adapter launches in the holder's own
 * scope. The body runs once and never suspends. It binds with the size, position and selection
 * captured at launch, then sets the root view's click to a PageClickListener for that same
 * position, so a later tap jumps to the page the holder showed when it was bound.
 */
package app.preview.ui;

import android.graphics.Point;

import app.pdf.loader.PageButtonsListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;




/**
 * Coroutine that binds a thumbnail for its page and sets its click listener.
 */
public final class ApplySelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ThumbnailViewHolder holder;
    public final Point size;
    public final int position;
    /**
     * Selection as it was when the adapter launched the job; later selection changes reach the
     * holder through the select payload, not through this value.
     */
    public final int selectedIndex;
    public final PageButtonsListener viewer;

    public ApplySelectionJob(ThumbnailViewHolder thumbnailViewHolder, Point point, int position, int selected, PageButtonsListener listener, Continuation continuation) {
        super(2, continuation);
        this.holder = thumbnailViewHolder;
        this.size = point;
        this.position = position;
        this.selectedIndex = selected;
        this.viewer = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplySelectionJob job = new ApplySelectionJob(holder, size, position, selectedIndex, viewer, continuation);
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Makes a fresh copy for the given continuation and runs its body at once; because the
        // body never suspends, Unit is returned directly.
        ApplySelectionJob job = (ApplySelectionJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        ThumbnailViewHolder viewHolder = holder;
        Point point = size;
        int pos = position;
        viewHolder.bind(point, pos, selectedIndex);
        viewHolder.binding.getRoot().setOnClickListener(new PageClickListener(viewer, pos));

        return Unit.INSTANCE;
    }
}
