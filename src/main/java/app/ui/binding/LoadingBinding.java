package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.prilaria.tools.all.R;

import ld.StringDecoder;

public final class LoadingBinding implements h2.a_2 {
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
        View view = inflater.inflate(R.layout.a2, null, false);
        int id = R.id.ny;
        ContentLoadingProgressBar progressBar =
                (ContentLoadingProgressBar) com.bumptech.glide.e_2.q(id, view);
        if (progressBar != null) {
            id = R.id.sk;
            AppCompatTextView text = (AppCompatTextView) com.bumptech.glide.e_2.q(id, view);
            if (text != null) {
                id = R.id.tp;
                LottieAnimationView animation = (LottieAnimationView) com.bumptech.glide.e_2.q(id, view);
                if (animation != null) {
                    return new LoadingBinding((ConstraintLayout) view, progressBar, text, animation);
                }
            }
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(name));
    }

    @Override
    public final View b() {
        return root;
    }
}
