/*
 * Binds the children of layout a7 to typed fields. inflate creates the layout and hands its root
 * to bind. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it can't find. The child ju is wrapped in its own
 * AnimatedFrameBinding, and the root must be a ConstraintLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.AnimatedFrameBinding;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.info.language.view.LanguageView;

public final class LanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final AnimatedFrameBinding frame;
    /**
     * Holds the same binding object as frame, so both fields reach one view.
     */
    public final AnimatedFrameBinding adContainer;
    public final LanguageView languageView;

    public LanguageBinding(ConstraintLayout root, AppCompatButton button, AnimatedFrameBinding frame, LanguageView languageView) {
        this.root = root;
        this.button = button;
        this.frame = frame;
        this.adContainer = frame;
        this.languageView = languageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false, so parent only supplies layout parameters
        // here. The view is added by hand below, and only when asked.
        View root = inflater.inflate(R.layout.a7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LanguageBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the missing view's id,
        // which the lines after the block turn into a resource name.
        missingId: {
            id = R.id.cy;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.ju;
            View frameView = ViewBindings.findChildViewById(rootView, id);
            if (frameView == null) {
                break missingId;
            }
            AnimatedFrameBinding frame = AnimatedFrameBinding.bind(frameView);
            id = R.id.os;
            LanguageView languageView = ViewBindings.findChildViewById(rootView, id);
            if (languageView == null) {
                break missingId;
            }
            // This child must exist for bind to succeed, though no field keeps it.
            id = R.id.ta;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new LanguageBinding((ConstraintLayout) rootView, button, frame, languageView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
