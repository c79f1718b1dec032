package image.target;

import android.widget.ImageView;

// Kind 0 shows bitmaps, any other kind drawables.
public final class ImageViewTarget extends ImageTarget {
    public final int kind;

    public ImageViewTarget(ImageView view, int kind) {
        super(view);
        this.kind = kind;
    }
}
