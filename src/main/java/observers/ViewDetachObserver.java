package observers;

import android.view.View;

import app.ads2.AdLoaderBase;

/** Releases an ad shown in a view once that view leaves the window. */
public final class ViewDetachObserver implements View.OnAttachStateChangeListener {
    public final AdLoaderBase loader;
    public final int kind;

    public ViewDetachObserver(AdLoaderBase loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        loader.show();
    }
}
