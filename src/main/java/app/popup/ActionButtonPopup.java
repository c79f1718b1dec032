/*
 * A guide-view component that inflates a layout holding one button and sends its click through
 * ClickHandler with code 9. The supplied callback is kept in listener, and the handler can reach
 * it through this instance. The anchor (5) and fit position (16) are fixed, and both offsets are
 * zero.
 */
package app.popup;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.pdf.loader.ActivityActionLambda;

import app.ui2.ClickHandler;

import com.prilaria.tools.all.R;

import com.binioter.guideview.Component;
import kotlin.jvm.functions.Function0;

public final class ActionButtonPopup implements Component {
    /**
     * The constructor stores an ActivityActionLambda here, so that type must be a Function0.
     */
    public final Function0 listener;

    public ActionButtonPopup(ActivityActionLambda listener) {
        this.listener = listener;
    }

    @Override
    public final int getYOffset() {
        int dpValue = 0;
        return dpValue;
    }

    @Override
    public final int getXOffset() {
        return 0;
    }

    @Override
    public final int getAnchor() {
        return 5;
    }

    @Override
    public final int getFitPosition() {
        return 16;
    }

    @Override
    public final View getView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.cs, null);
        AppCompatButton button = (AppCompatButton) root.findViewById(R.id.ck);
        // The button lookup may come back null; in that case the view is returned with no click
        // handling.
        if (button != null) {
            button.setOnClickListener(new ClickHandler(this, 9));
        }
        return root;
    }
}
