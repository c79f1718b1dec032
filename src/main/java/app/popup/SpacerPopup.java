/*
 * A guide-view component that inflates a fixed layout and places it with anchor 4 and a vertical
 * offset of margin. Its fit position and horizontal offset both depend on the application's
 * current layout direction.
 */
package app.popup;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.prilaria.tools.all.R;

import com.binioter.guideview.Component;

import app.context.AppContext;

/**
 * Popup whose horizontal offset is mirrored for right-to-left layouts.
 */
public final class SpacerPopup implements Component {
    /**
     * The size of the horizontal shift; getXOffset picks its sign from the layout direction.
     */
    public final int offset;
    public final int margin;

    public SpacerPopup(int offset, int margin) {
        this.offset = offset;
        this.margin = margin;
    }

    /**
     * The direction is read from the application context on every call, so a configuration change
     * is seen on the next call. Missing Resources or Configuration counts as left-to-right.
     */
    @Override public final int getFitPosition() {
        Resources resources = AppContext.getContext().getResources();
        boolean rightToLeft = false;
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                rightToLeft = configuration.getLayoutDirection() == 1;
            }
        }
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. Right-to-left gives 48; otherwise the
        // result is 16.
        return rightToLeft ? 48 : 16;
    }

    @Override public final int getXOffset() {
        Resources resources = AppContext.getContext().getResources();
        boolean rightToLeft = false;
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                rightToLeft = configuration.getLayoutDirection() == 1;
            }
        }
        // With offset 20, this returns 20 in right-to-left and -20 in left-to-right.
        return rightToLeft ? this.offset : -this.offset;
    }

    @Override public final int getYOffset() { return this.margin; }

    @Override public final int getAnchor() { return 4; }

    @Override public final View getView(LayoutInflater inflater) { return inflater.inflate(R.layout.cu, null); }
}
