/*
 * Configures ItemTouchHelper for vertical drag reordering of FileListAdapter rows, with no swipe.
 * onMove swaps entries in the adapter's items and notifies the move. onChildDraw lifts the dragged
 * row above its siblings and clearView restores it; the two share the original elevation through
 * the view tag R.id.jo, which must be left to this class between drawChild and resetView.
 * interpolateOutOfBoundsScroll sets the auto-scroll step near the list edges.
 */
package app.filelist;

import android.graphics.Canvas;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.prilaria.tools.all.R;

import java.util.Collections;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SwipeHelper extends ItemTouchHelper.Callback {

    /**
     * Maps t to t to the fifth power, which stays near 0 until t nears 1; for example, 0.5 gives
     * 0.03125.
     */
    public static final Interpolator DECELERATE_INTERPOLATOR = t -> t * t * t * t * t;
    /**
     * Maps t to (t-1)^5 + 1, which rises fast and flattens near 1; for example, 0.5 gives 0.96875.
     */
    public static final Interpolator ACCELERATE_INTERPOLATOR = t -> {
        float u = t - 1.0f;
        return u * u * u * u * u + 1.0f;
    };

    /**
     * Pixel size of the largest scroll step, loaded once from R.dimen.e0; -1 means it has not been
     * loaded yet.
     */
    public int swipeWidth;

    {
        swipeWidth = -1;
    }

    // Restores the elevation saved by drawChild and clears the translation.
    public static void resetView(ViewHolder holder) {
        View itemView = holder.itemView;
        Object oldTag = itemView.getTag(R.id.jo);
        // Only a Float tag is restored, so a reset with no earlier lift leaves the elevation as it
        // is.
        if (oldTag instanceof Float) {
            float oldElevation = (Float) oldTag;
            ViewCompat.setElevation(itemView, oldElevation);
        }
        // Clearing the tag lets the next drag capture its own starting elevation.
        itemView.setTag(R.id.jo, null);
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
    }

    // While active, lifts the view above its siblings and remembers its original elevation.
    public static void drawChild(RecyclerView parent,
                                 ViewHolder holder,
                                 float dX,
                                 float dY,
                                 boolean isCurrentlyActive) {
        View itemView = holder.itemView;
        // The null-tag check captures the elevation only on the first active frame; later frames
        // would otherwise save the lifted value. For example, siblings at 2 and 4 give the dragged
        // view 5.
        if (isCurrentlyActive && itemView.getTag(R.id.jo) == null) {
            Float originalElevation = ViewCompat.getElevation(itemView);

            int childCount = parent.getChildCount();
            float highest = 0.0f;
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (child != itemView) {
                    float elevation = ViewCompat.getElevation(child);
                    if (elevation > highest) {
                        highest = elevation;
                    }
                }
            }

            ViewCompat.setElevation(itemView, highest + 1.0f);
            itemView.setTag(R.id.jo, originalElevation);
        }

        // Translation is applied on every frame, active or not, so the view follows both the
        // finger and the settle animation.
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);
    }

    // Scroll step that grows with how far the view is out of bounds and how long it has been there.
    public final int scaledSwipe(RecyclerView parent,
                                 int totalDistance,
                                 int swipeDir,
                                 long duration) {

        if (swipeWidth == -1) {
            swipeWidth = parent.getResources().getDimensionPixelSize(R.dimen.e0);
        }

        // swipeDir carries the out-of-bounds distance and totalDistance carries the view size, as
        // interpolateOutOfBoundsScroll passes them.
        int absDistance = Math.abs(swipeDir);
        int signedWidth = (int) Math.signum(swipeDir) * swipeWidth;

        // Example with swipeWidth 20: a view of 200 that is 100 out of bounds gives a ratio of
        // 0.5, a curve value of 0.96875 and a step of 19. At 1000 ms the time factor is 0.5 to the
        // fifth, 0.03125, which truncates the step to 0, and the fallback then returns 1. Past
        // 2000 ms the factor is 1 and the step stays 19.
        float ratio = Math.min(1.0f, (1.0f * absDistance) / totalDistance);
        int ratioDist = (int) (signedWidth * ACCELERATE_INTERPOLATOR.getInterpolation(ratio));

        float timeRatio = duration > 2000 ? 1.0f : duration / 2000.0f;
        int result = (int) (ratioDist * DECELERATE_INTERPOLATOR.getInterpolation(timeRatio));

        // A zero step would stop auto-scroll, so at least one pixel in the drag direction is
        // returned.
        if (result == 0) {
            result = swipeDir > 0 ? 1 : -1;
        }

        return result;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
        // The swipe flags are 0, so ItemTouchHelper only starts drags and user swipes never reach
        // onSwiped.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
        FileListAdapter adapter = (FileListAdapter) recyclerView.getAdapter();
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        // A position of -1 means the holder is not bound to the adapter at the moment, so the move
        // is refused.
        if (adapter == null || from < 0 || to < 0) {
            return false;
        }
        // The data is swapped before the notification so the adapter binds from the new order.
        Collections.swap(adapter.items, from, to);
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public final void onSwiped(ViewHolder viewHolder, int direction) {
    }

    @Override
    public final void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
        resetView(viewHolder);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        drawChild(recyclerView, viewHolder, dX, dY, isCurrentlyActive);
    }

    @Override
    public final int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
        return scaledSwipe(recyclerView, viewSize, viewSizeOutOfBounds, msSinceStartScroll);
    }
}
