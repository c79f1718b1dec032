// Stand-in for the GuideView library (com.binioter.guideview), not served by the registries here; only the members this app uses.
package com.binioter.guideview;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public boolean mBuilt;
    public Configuration mConfiguration = new Configuration();
    public List<Component> mComponents = new ArrayList<>();
    public OnVisibilityChangedListener mOnVisibilityChangedListener;

    public GuideBuilder addComponent(Component component) {
        if (mBuilt) {
            throw new BuildException("Already created, rebuild a new one.");
        }
        mComponents.add(component);
        return this;
    }

    public Guide createGuide() {
        Guide guide = new Guide(mConfiguration, mComponents.toArray(new Component[0]), mOnVisibilityChangedListener);
        mComponents = null;
        mConfiguration = null;
        mOnVisibilityChangedListener = null;
        mBuilt = true;
        return guide;
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}
