package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prilaria.tools.all.R;

import ld.StringDecoder;

public final class AnimatedFrameBinding implements h2.a_2 {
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
        LottieAnimationView animation = (LottieAnimationView) com.bumptech.glide.e_2.q(R.id.bh, view);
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
