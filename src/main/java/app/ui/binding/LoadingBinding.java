/*
 * Inflates a loading layout without a parent and binds its ContentLoadingProgressBar, a text view
 * and a LottieAnimationView to the ConstraintLayout root. Children are found in that order. The
 * first one missing causes a NullPointerException whose message joins StringDecoder.decode's
 * result with the resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.prilaria.tools.all.R;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ContentLoadingProgressBar progressBar;

    public final AppCompatTextView text;

    public final LottieAnimationView animation;

    public LoadingBinding(ConstraintLayout root,
                          ContentLoadingProgressBar progressBar,
                          AppCompatTextView text,
                          LottieAnimationView animation) {
        this.root = root;
        this.progressBar = progressBar;
        this.text = text;
        this.animation = animation;
    }

    public static LoadingBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root without parent-derived layout params, and nothing attaches
        // it here; the caller must do that.
        View view = inflater.inflate(R.layout.a2, null, false);
        // id tracks the current lookup so the single throw below names the missing view. With
        // R.id.sk absent, the message carries R.id.sk's name and R.id.tp is never searched.
        int id = R.id.ny;
        ContentLoadingProgressBar progressBar =
                (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.sk;
            AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (text != null) {
                id = R.id.tp;
                LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                if (animation != null) {
                    return new LoadingBinding((ConstraintLayout) view, progressBar, text, animation);
                }
            }
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(name));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
