/*
 * Plain holder for a ConstraintLayout root, a ProgressBar, a ContentLoadingProgressBar and a text
 * view, filled by the constructor without lookup; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

public final class ProgressPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar spinner;
    public final ContentLoadingProgressBar progress;
    public final AppCompatTextView text;

    /**
     * Arguments are kept as given. spinner and progress are separate views, not aliases.
     */
    public ProgressPanelBinding(ConstraintLayout root, ProgressBar spinner,
                                ContentLoadingProgressBar progress, AppCompatTextView text) {
        this.root = root;
        this.spinner = spinner;
        this.progress = progress;
        this.text = text;
    }

    @Override public final View getRoot() { return root; }
}
