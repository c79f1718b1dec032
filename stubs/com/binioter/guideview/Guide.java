// Stand-in for the GuideView library (com.binioter.guideview), not served by the registries here; only the members this app uses.
// Shows no overlay: showing and dismissing only report to the listener, as the library does around its overlay.
package com.binioter.guideview;

import android.app.Activity;

public class Guide {
    private final Configuration configuration;
    private final Component[] components;
    private final GuideBuilder.OnVisibilityChangedListener callback;
    private boolean shown;

    Guide(Configuration configuration, Component[] components, GuideBuilder.OnVisibilityChangedListener callback) {
        this.configuration = configuration;
        this.components = components;
        this.callback = callback;
    }

    public void show(Activity activity) {
        shown = true;
        if (callback != null) {
            callback.onShown();
        }
    }

    public void dismiss() {
        if (!shown) {
            return;
        }
        shown = false;
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
