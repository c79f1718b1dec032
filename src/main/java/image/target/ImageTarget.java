package image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.prilaria.tools.all.R;

import i4.g_2;

import image.target.a_2;
import image.target.b_2;
import image.target.d_2;

import java.util.ArrayList;
import com.bumptech.glide.request.Request;

public abstract class ImageTarget extends a_2 {
    public Animatable animatable;
    public final View view;
    public final ViewSizeHelper sizeResolver;

    public ImageTarget(ImageView actualView)
    {
        ua.f_2.d(actualView);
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
        b_2 target = (b_2) this;
        int mode = target.d;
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
        if (result instanceof Animatable) {
            animatable = (Animatable) result;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void a(Object result)
    {
        setResource(result);
    }


    @Override
    public final void b(Request request)
    {
        view.setTag(R.id.view_target_tag, request);
    }

    @Override
    public final void c(Drawable errorDrawable)
    {
        setResource(null);
        ImageView imageView = (ImageView) view;
        imageView.setImageDrawable(errorDrawable);
    }

    @Override
    public final void e(Drawable placeholder)
    {
        ViewSizeHelper helper = sizeResolver;
        ViewTreeObserver observer = helper.view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(helper.preDrawListener);
        }
        helper.preDrawListener = null;
        helper.callbacks.clear();
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        ImageView imageView = (ImageView) view;
        imageView.setImageDrawable(placeholder);
    }

    @Override
    public final void f(d_2 cb)
    {
        ViewSizeHelper helper = sizeResolver;
        ArrayList callbacks = helper.callbacks;
        callbacks.remove(cb);
    }

    @Override
    public final void g(Drawable placeholder)
    {
        setResource(null);
        ImageView imageView = (ImageView) view;
        imageView.setImageDrawable(placeholder);
    }

    @Override
    public final void h(d_2 request)
    {
        ViewSizeHelper helper = sizeResolver;
        int w = helper.getWidth();
        int h = helper.getHeight();
        boolean valid = (w > 0 || w == Integer.MIN_VALUE);
        boolean validHeight = (h > 0 || h == Integer.MIN_VALUE);
        if (valid && validHeight)
        {
            ((g_2) request).l(w, h);
            return;
        }
        ArrayList callbacks = helper.callbacks;
        if (!callbacks.contains(request)) {
            callbacks.add(request);
        }
        if (helper.preDrawListener == null) {
            ViewTreeObserver observer = helper.view.getViewTreeObserver();
            c0.e_2 listener = new c0.e_2(helper);
            helper.preDrawListener = listener;
            observer.addOnPreDrawListener(listener);
        }
    }

    @Override
    public final Request d()
    {
        Object tag = view.getTag(R.id.view_target_tag);
        if (tag != null) {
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
