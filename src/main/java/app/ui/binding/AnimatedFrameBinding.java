/*
 * Wraps a FrameLayout and the LottieAnimationView found inside it as one binding, built by bind
 * from an already inflated view. Many public fields are aliases. The six FrameLayout fields all
 * hold the same root, and animation and statusText hold the same child, so any of these names
 * reaches the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prilaria.tools.all.R;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnimatedFrameBinding implements ViewBinding {
    public final int kind;

    public final FrameLayout root;

    public final FrameLayout bannerContainer;

    public final FrameLayout flAdMedium;

    public final FrameLayout adContainer;

    public final FrameLayout container;

    public final FrameLayout layout;

    public final LottieAnimationView animation;

    public final LottieAnimationView statusText;

    public AnimatedFrameBinding(FrameLayout root,
                                LottieAnimationView animation, int kind) {
        this.kind = kind;
        this.root = root;
        this.bannerContainer = root;
        this.flAdMedium = root;
        this.adContainer = root;
        this.container = root;
        this.layout = root;
        this.animation = animation;
        this.statusText = animation;
    }

    /**
     * Looks up the child with id R.id.bh. If it is absent, bind throws a NullPointerException
     * whose message is the StringDecoder.decode result followed by that id's resource name. The
     * passed view must itself be a FrameLayout, or the cast in the return throws
     * ClassCastException.
     */
    public static AnimatedFrameBinding bind(View view) {
        LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.bh);
        if (animation == null) {
            String name = view.getResources().getResourceName(R.id.bh);
            throw new NullPointerException(StringDecoder.decode("").concat(name));
        }

        return new AnimatedFrameBinding((FrameLayout) view, animation, 2);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
