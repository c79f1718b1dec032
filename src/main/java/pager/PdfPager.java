/*
 * Vertical RecyclerView of PDF pages that tracks the current page and reports each change to its
 * MyPDFView owner. Scrolling picks the page: the last visible item at the bottom end, the first at
 * the top, otherwise the child crossing the vertical middle. Jumps go through
 * setDisplayedViewIndex. Single taps reach the owner through TapListener, and scrollLocked turns
 * off both tap detection and scroll interception.
 */
package pager;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilaria.tools.all.ui.views.viewer.MyPDFView;

/**
 * The scrolling column of pages; the current page is the one across the middle of the screen.
 */
public final class PdfPager extends RecyclerView {
    public final MyPDFView owner;
    public final LinearLayoutManager layout;
    public final GestureDetector gestures;
    public int currentPage;
    public boolean scrollLocked;

    public PdfPager(Context context, MyPDFView owner) {
        super(context);
        this.owner = owner;
        this.layout = new LinearLayoutManager(context);
        this.setLayoutManager(this.layout);
        // With no item animator, adapter changes redraw pages without animation.
        this.setItemAnimator(null);
        this.gestures = new GestureDetector(context, new TapListener(this));
    }

    public final View getDisplayedView() {
        // Null when the current page is not laid out, for example right after a jump and before
        // layout.
        return this.layout.findViewByPosition(this.currentPage);
    }

    public final void setDisplayedViewIndex(int index) {
        RecyclerView.Adapter adapter = this.getAdapter();
        // Ignores a missing adapter and out-of-range indexes.
        if (adapter == null || index < 0 || index >= adapter.getItemCount()) {
            return;
        }
        this.layout.scrollToPositionWithOffset(index, 0);
        this.setCurrentPage(index);
    }

    public final void setCurrentPage(int page) {
        // Negative positions such as RecyclerView.NO_POSITION (-1) and repeats are skipped, so the
        // owner hears each change once.
        if (page >= 0 && page != this.currentPage) {
            this.currentPage = page;
            this.owner.onPageChanged(page);
        }
    }

    @Override
    public final void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // A purely horizontal scroll cannot change the page.
        if (dy == 0) {
            return;
        }
        // At the bottom end the last visible item wins, so a short final page can still become
        // current.
        if (!this.canScrollVertically(1)) {
            this.setCurrentPage(this.layout.findLastVisibleItemPosition());
            return;
        }
        if (!this.canScrollVertically(-1)) {
            this.setCurrentPage(this.layout.findFirstVisibleItemPosition());
            return;
        }
        int count = this.getChildCount();
        int middle = this.getHeight() / 2;
        // With a height of 1000 the middle is 500, so a child spanning 300 to 1200 contains it and
        // becomes current.
        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            if (child.getTop() <= middle && child.getBottom() >= middle) {
                this.setCurrentPage(this.getChildAdapterPosition(child));
                return;
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // The detector sees events before RecyclerView handles them, but only while unlocked; the
        // event is dispatched either way.
        if (!this.scrollLocked) {
            this.gestures.onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // While locked, touches are never intercepted, so the list does not scroll and child views
        // receive the gestures.
        return !this.scrollLocked && super.onInterceptTouchEvent(event);
    }
}
