// Stand-in for the GuideView library (com.binioter.guideview), not served by the registries here; only the members this app uses.
package com.binioter.guideview;

import android.view.View;

public class Configuration {
    public View mTargetView;
    public int mAlpha = 255;
    public int mCorner;
    public int mPadding;
    public int mPaddingTop;
    public int mPaddingBottom;
    public boolean mOverlayTarget;
    public int mGraphStyle;
    public boolean mOutsideTouchable = true;
}
