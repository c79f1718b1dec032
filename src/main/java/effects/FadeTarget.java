package effects;

import android.view.View;

/** A view whose alpha follows a running animator. */
public final class FadeTarget {
    public final View view;

    public FadeTarget(View view) {
        this.view = view;
    }
}
