package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prilaria.tools.all.R;

import ld.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnimatedFrameBinding implements ViewBinding {
    public final int kind;

    public final FrameLayout root;

    public final LottieAnimationView animation;

    public AnimatedFrameBinding(FrameLayout root,
                                LottieAnimationView animation, int kind) {
        this.kind = kind;
        this.root = root;
        this.animation = animation;
    }

    public static AnimatedFrameBinding bind(View view) {
        LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.bh);
        if (animation == null) {
            String name = view.getResources().getResourceName(R.id.bh);
            throw new NullPointerException(StringDecoder.decode("").concat(name));
        }

        return new AnimatedFrameBinding((FrameLayout) view, animation, 2);
    }

    @Override
    public final View b() {
        return root;
    }
}
