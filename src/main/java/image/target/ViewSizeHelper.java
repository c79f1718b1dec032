/*
 * Works out the usable width and height of a view for image sizing. Padding is subtracted, and the
 * value comes from the layout params, then the measured size, then the largest screen dimension
 * for wrap-content views. It also holds the list of waiting size callbacks and the pre-draw
 * listener that ImageTarget manages.
 */
package image.target;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;

import com.bumptech.glide.util.Preconditions;

public final class ViewSizeHelper
{
    /**
     * Longest side of the default display, computed once and shared by all instances.
     */
    public static Integer maxDisplaySize;
    public final ArrayList callbacks;
    public final View view;
    public SizeLayoutListener preDrawListener;

    public ViewSizeHelper(View view)
    {
        this.view = view;
        callbacks = new ArrayList();
    }

    /**
     * Returns the first positive value of layout-param size minus padding and measured size minus
     * padding: params 300 with padding 20 give 280, and params -1 with measured 500 and padding 20
     * give 480. If neither is positive, it returns 0 while a layout is pending or when params are
     * anything but -2 (wrap content); for -2 it returns the cached display size.
     */
    public final int getDimension(int dimension, int layoutParamSize, int padding)
    {
        int target = layoutParamSize - padding;
        if (target > 0)
        {
            return target;
        }

        int candidate = dimension - padding;
        if (candidate > 0)
        {
            return candidate;
        }

        View view = this.view;
        boolean layoutRequested = view.isLayoutRequested();
        if (layoutRequested)
        {
            return 0;
        }
        if (layoutParamSize != -2)
        {
            return 0;
        }

        Log.isLoggable("ViewTarget", 4);

        Context context = view.getContext();
        Integer cached = maxDisplaySize;
        if (cached == null) {
            WindowManager wm = (WindowManager) context.getSystemService("window");
            Preconditions.checkNotNull(wm);
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int maxSize = Math.max(point.x, point.y);
            cached = Integer.valueOf(maxSize);
            maxDisplaySize = cached;
        }
        return cached.intValue();
    }

    public final int getHeight()
    {
        View view = this.view;
        int padding = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int layoutParamSize = layoutParams != null ? layoutParams.height : 0;
        return getDimension(view.getHeight(), layoutParamSize, padding);
    }

    public final int getWidth()
    {
        View view = this.view;
        int padding = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int layoutParamSize = layoutParams != null ? layoutParams.width : 0;
        return getDimension(view.getWidth(), layoutParamSize, padding);
    }
}
