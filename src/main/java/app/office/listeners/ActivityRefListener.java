/*
 * Pairs a host activity with an integer type selector, serving as both a bottom-bar listener and a
 * viewer host.
 */
package app.office.listeners;

import base.BaseActivity;
import app.viewer.ViewerHost;
import app.views.bottom.BottomBarListener;

public final class ActivityRefListener implements BottomBarListener, ViewerHost {
    public final int type;
    public final BaseActivity host;

    public ActivityRefListener(BaseActivity host, int type) {
        this.type = type;
        this.host = host;
    }
}
