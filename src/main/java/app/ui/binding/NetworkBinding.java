/*
 * Binds the layout R.layout.bl: two buttons, plus a nested binding for the R.id.ju child, which is
 * exposed under three names. bind checks five children in order and throws with the first missing
 * one's resource name. Two of those children are only required, not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class NetworkBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    /**
     * animationIcon, statusPanel and adLayout are the same AnimatedFrameBinding instance.
     */
    public final AnimatedFrameBinding animationIcon;
    public final AnimatedFrameBinding statusPanel;
    public final AnimatedFrameBinding adLayout;

    public NetworkBinding(LinearLayout root, AppCompatButton firstButton, AppCompatButton secondButton, AnimatedFrameBinding animationIcon) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.animationIcon = animationIcon;
        this.statusPanel = animationIcon;
        this.adLayout = animationIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static NetworkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NetworkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root itself, not the parent.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.bl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NetworkBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cj;
            AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.cq;
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            // The R.id.ds view must be present but is not stored.
            id = R.id.ds;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ju;
            View animationIconView = ViewBindings.findChildViewById(rootView, id);
            if (animationIconView == null) {
                break missingId;
            }
            // The nested bind runs as soon as R.id.ju is found, before R.id.ta is checked. Any
            // failure it raises therefore surfaces ahead of a missing-ta error and does not pass
            // through this method's error path.
            AnimatedFrameBinding animationIcon = AnimatedFrameBinding.bind(animationIconView);
            id = R.id.ta;
            // The R.id.ta view is required but not kept.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new NetworkBinding((LinearLayout) rootView, firstButton, secondButton, animationIcon);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
