package app.preview.ui;

import android.graphics.Point;

import app.pdf.loader.PageButtonsListener;

import bi.p_2;

import li.w;

import ph.y_2;

/**
 * Coroutine that binds a thumbnail for its page and sets its click listener.
 */
public final class ApplySelectionJob extends vh.g_2 implements p_2 {

    public final ThumbnailViewHolder holder;
    public final Point size;
    public final int position;
    public final int selectedIndex;
    public final PageButtonsListener viewer;

    public ApplySelectionJob(ThumbnailViewHolder thumbnailViewHolder, Point point, int position, int selected, PageButtonsListener listener, th.e_2 continuation) {
        super(2, continuation);
        this.holder = thumbnailViewHolder;
        this.size = point;
        this.position = position;
        this.selectedIndex = selected;
        this.viewer = listener;
    }

    @Override
    public final th.e_2 create(Object obj, th.e_2 continuation) {
        ApplySelectionJob job = new ApplySelectionJob(holder, size, position, selectedIndex, viewer, continuation);
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ApplySelectionJob job = (ApplySelectionJob) create((w) scope, (th.e_2) continuation);
        y_2 unit = y_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ci.i_2.t(o);
        ThumbnailViewHolder viewHolder = holder;
        Point point = size;
        int pos = position;
        viewHolder.bind(point, pos, selectedIndex);
        viewHolder.binding.getRoot().setOnClickListener(new PageClickListener(viewer, pos));

        return y_2.a;
    }
}
