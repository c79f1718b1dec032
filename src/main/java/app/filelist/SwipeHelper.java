package app.filelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilaria.tools.all.R;

import java.util.WeakHashMap;

import q0.a1_2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SwipeHelper {

    public static final x0.c_2 DECELERATE_INTERPOLATOR = new x0.c_2(1);
    public static final x0.c_2 ACCELERATE_INTERPOLATOR = new x0.c_2(2);

    public int swipeWidth;

    {
        swipeWidth = -1;
    }

    // Restores the elevation saved by drawChild and clears the translation.
    public static void resetView(ViewHolder holder) {
        View itemView = holder.a;
        Object oldTag = itemView.getTag(R.id.jo);
        if (oldTag instanceof Float) {
            float oldElevation = (Float) oldTag;
            WeakHashMap map = a1_2.a;
            ViewCompat.setElevation(itemView, oldElevation);
        }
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
        View itemView = holder.a;
        if (isCurrentlyActive && itemView.getTag(R.id.jo) == null) {
            WeakHashMap map = a1_2.a;
            Float originalElevation = ViewCompat.getElevation(itemView);

            int childCount = parent.getChildCount();
            float highest = 0.0f;
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (child != itemView) {
                    WeakHashMap map2 = a1_2.a;
                    float elevation = ViewCompat.getElevation(child);
                    if (elevation > highest) {
                        highest = elevation;
                    }
                }
            }

            ViewCompat.setElevation(itemView, highest + 1.0f);
            itemView.setTag(R.id.jo, originalElevation);
        }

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

        int absDistance = Math.abs(swipeDir);
        int signedWidth = (int) Math.signum(swipeDir) * swipeWidth;

        float ratio = Math.min(1.0f, (1.0f * absDistance) / totalDistance);
        int ratioDist = (int) (signedWidth * ACCELERATE_INTERPOLATOR.getInterpolation(ratio));

        float timeRatio = duration > 2000 ? 1.0f : duration / 2000.0f;
        int result = (int) (ratioDist * DECELERATE_INTERPOLATOR.getInterpolation(timeRatio));

        if (result == 0) {
            result = swipeDir > 0 ? 1 : -1;
        }

        return result;
    }
}
