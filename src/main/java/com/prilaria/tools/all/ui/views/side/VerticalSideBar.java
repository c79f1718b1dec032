/*
 * Stands a horizontal SeekBar on its side by rotating it 90 degrees. It is laid out with width and
 * height swapped and centered, so the rotated bar covers this frame exactly. Max, progress and the
 * change listener go straight to the inner SeekBar.
 */
package com.prilaria.tools.all.ui.views.side;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import app.trash.FormatUtils;
import app.viewer.ViewerHost;
import app.viewer.ViewerSeekListener;

/**
 * A seek bar standing upright along the side of a viewer: the top is the first page.
 */
public final class VerticalSideBar extends FrameLayout {
    public final SeekBar seekBar;

    public VerticalSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.seekBar = new SeekBar(context);
        this.seekBar.setRotation(90.0F);
        this.addView(this.seekBar);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thickness = (int) FormatUtils.dpToPx(32.0F);
        int width = View.resolveSize(thickness, widthMeasureSpec);
        // The frame is 32 dp thick. With no height limit from the parent, the bar is four
        // thicknesses tall, e.g. 128 dp. Otherwise it takes the offered height, whatever the mode.
        int height = View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED ? thickness * 4 : View.MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(width, height);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // Measured as height wide and width tall, the sizes it has before rotation.
        this.seekBar.measure(View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY));
        // For a 40 by 300 frame, x = -130 and y = 130. The 300 by 40 bar, rotated about its center
        // (20, 150), then spans 0..40 by 0..300.
        int x = (width - height) / 2;
        int y = (height - width) / 2;
        this.seekBar.layout(x, y, x + height, y + width);
    }

    public final int getSeekbarMax() {
        return this.seekBar.getMax();
    }

    public final void setSeekbarMax(int max) {
        // A negative maximum is clamped to 0.
        this.seekBar.setMax(Math.max(0, max));
    }

    public final void setProgress(int progress) {
        this.seekBar.setProgress(progress);
    }

    public final void setSeekbarProgressListener(ViewerHost host) {
        this.seekBar.setOnSeekBarChangeListener(new ViewerSeekListener(host));
    }
}
