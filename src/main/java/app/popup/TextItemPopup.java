/*
 * A guide-view component that shows text with one button, in two variants selected by variant.
 * Variant 0 uses one layout, anchor 2 and a direction-dependent fit position. Any other value uses
 * a second layout, anchor 4 and fit position 32. In both variants the text goes into the view with
 * id ta, and the button click goes through ClickHandler with code 10 for variant 0 or 11
 * otherwise; the handler can reach listener through this instance. Both offsets are always zero.
 */
package app.popup;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui2.ClickHandler;

import com.prilaria.tools.all.R;

import com.binioter.guideview.Component;

import app.context.AppContext;
import kotlin.jvm.functions.Function0;

public final class TextItemPopup implements Component {
    /**
     * Only 0 is special-cased; every other value takes the default branches in all three switches.
     */
    public final int variant;
    public final String text;
    public final Function0 listener;

    public TextItemPopup(String text, Function0 listener, int variant) {
        this.variant = variant;
        this.text = text;
        this.listener = listener;
    }

    @Override
    public final int getFitPosition() {
        switch (this.variant) {
            case 0: {
                // Missing resources or configuration count as left-to-right, and layout direction
                // 1 means right-to-left.
                Resources resources = AppContext.getContext().getResources();
                boolean rightToLeft = false;
                if (resources != null) {
                    Configuration configuration = resources.getConfiguration();
                    if (configuration != null) {
                        rightToLeft = configuration.getLayoutDirection() == 1;
                    }
                }
                // The mapping is the reverse of SpacerPopup's: right-to-left gives 16 and
                // left-to-right gives 48.
                return rightToLeft ? 16 : 48;
            }
            default:
                return 32;
        }
    }

    @Override
    public final int getXOffset() {
        return 0;
    }

    @Override
    public final int getYOffset() {
        return 0;
    }

    @Override
    public final int getAnchor() {
        switch (this.variant) {
            case 0:
                return 2;
            default:
                return 4;
        }
    }

    @Override
    public final View getView(LayoutInflater inflater) {
        switch (this.variant) {
            case 0: {
                View root = inflater.inflate(R.layout.ct, null);
                AppCompatTextView textView = (AppCompatTextView) root.findViewById(R.id.ta);
                // Each view is looked up by id and skipped if absent, so the layout still inflates
                // and returns even without them.
                if (textView != null) {
                    textView.setText(this.text);
                }
                AppCompatButton button = (AppCompatButton) root.findViewById(R.id.cy);
                if (button != null) {
                    button.setOnClickListener(new ClickHandler(this, 10));
                }
                return root;
            }
            default: {
                View root = inflater.inflate(R.layout.cv, null);
                AppCompatTextView titleView = (AppCompatTextView) root.findViewById(R.id.ta);
                if (titleView != null) {
                    titleView.setText(this.text);
                }
                AppCompatButton actionButton = (AppCompatButton) root.findViewById(R.id.cy);
                if (actionButton != null) {
                    // This branch differs from variant 0 in its layout and in passing code 11
                    // instead of 10.
                    actionButton.setOnClickListener(new ClickHandler(this, 11));
                }
                return root;
            }
        }
    }
}
