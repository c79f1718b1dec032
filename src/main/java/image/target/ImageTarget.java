/*
 * Binds Glide image loads to an ImageView. Lifecycle callbacks swap placeholder, error or loaded
 * content into the view, and an Animatable result is started and tracked so onStart, onStop and
 * onLoadCleared can resume or halt it. The current request is stored as a view tag under a fixed
 * id. Size requests are answered at once from ViewSizeHelper when the view's size is usable;
 * otherwise they are queued on the helper, which gets a single SizeLayoutListener on the view
 * tree. That callback list and listener field are the state shared by getSize, removeCallback and
 * onLoadCleared.
 */
package image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.prilaria.tools.all.R;

import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import com.bumptech.glide.request.Request;

public abstract class ImageTarget extends BaseTarget {
    public Animatable animatable;
    public final View view;
    public final ViewSizeHelper sizeResolver;

    public ImageTarget(ImageView actualView)
    {
        Preconditions.checkNotNull(actualView);
        view = actualView;
        sizeResolver = new ViewSizeHelper(actualView);
    }

    public final String describe()
    {
        return "Target for: " + view;
    }

    // Puts the resource into the view as the concrete target kind expects and starts it when it animates.
    public final void setResource(Object result)
    {
        // The cast requires every instance to be an ImageViewTarget, and its kind chooses the
        // resource type: 0 means Bitmap, any other value means Drawable.
        ImageViewTarget target = (ImageViewTarget) this;
        int mode = target.kind;
        View targetView = target.view;
        switch (mode) {
            case 0:
            {
                Bitmap bitmap = (Bitmap) result;
                ((ImageView) targetView).setImageBitmap(bitmap);
                break;
            }
            default:
            {
                Drawable drawable = (Drawable) result;
                ((ImageView) targetView).setImageDrawable(drawable);
                break;
            }
        }
        // A null or non-animated result clears the field, so later onStart and onStop calls do
        // nothing.
        if (result instanceof Animatable) {
            animatable = (Animatable) result;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void onResourceReady(Object result, Transition transition)
    {
        setResource(result);
    }


    @Override
    public final void setRequest(Request request)
    {
        view.setTag(R.id.view_target_tag, request);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable)
    {
        setResource(null);
        ImageView imageView = (ImageView) view;
        imageView.setImageDrawable(errorDrawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder)
    {
        ViewSizeHelper helper = sizeResolver;
        ViewTreeObserver observer = helper.view.getViewTreeObserver();
        // removeOnPreDrawListener throws IllegalStateException on a dead observer, so it is called
        // only while the observer is alive; the field and the callbacks are reset either way.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(helper.preDrawListener);
        }
        helper.preDrawListener = null;
        helper.callbacks.clear();
        // The animation must be stopped before setResource(null), because that call sets
        // animatable to null and the running animation could no longer be reached.
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        ImageView imageView = (ImageView) view;
        imageView.setImageDrawable(placeholder);
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb)
    {
        ViewSizeHelper helper = sizeResolver;
        ArrayList callbacks = helper.callbacks;
        callbacks.remove(cb);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder)
    {
        setResource(null);
        ImageView imageView = (ImageView) view;
        imageView.setImageDrawable(placeholder);
    }

    @Override
    public final void getSize(SizeReadyCallback request)
    {
        ViewSizeHelper helper = sizeResolver;
        int w = helper.getWidth();
        int h = helper.getHeight();
        // Integer.MIN_VALUE is Glide's original-size marker and counts as ready. A zero from
        // ViewSizeHelper means the size is not known yet; for example, width 0 while a layout is
        // pending sends the request to the waiting list.
        boolean valid = (w > 0 || w == Integer.MIN_VALUE);
        boolean validHeight = (h > 0 || h == Integer.MIN_VALUE);
        if (valid && validHeight)
        {
            ((SingleRequest) request).onSizeReady(w, h);
            return;
        }
        ArrayList callbacks = helper.callbacks;
        // The contains check keeps a request from being queued twice, and only one pre-draw
        // listener is created however many requests wait.
        if (!callbacks.contains(request)) {
            callbacks.add(request);
        }
        if (helper.preDrawListener == null) {
            ViewTreeObserver observer = helper.view.getViewTreeObserver();
            SizeLayoutListener listener = new SizeLayoutListener(helper);
            helper.preDrawListener = listener;
            observer.addOnPreDrawListener(listener);
        }
    }

    @Override
    public final Request getRequest()
    {
        Object tag = view.getTag(R.id.view_target_tag);
        if (tag != null) {
            // Any non-Request object under this tag id means the tag was used for something else,
            // so it throws instead of failing later on a bad cast.
            if (!(tag instanceof Request)) {
                throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
            }
        } else {
            tag = null;
        }
        return (Request) tag;
    }

    @Override
    public final void onStart()
    {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop()
    {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final String toString()
    {
        return describe();
    }
}
