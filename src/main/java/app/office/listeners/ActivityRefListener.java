package app.office.listeners;

import base.Host;
import page.PageListener;
import viewer.ViewerListener;

public final class ActivityRefListener implements PageListener, ViewerListener {
    public final int type;
    public final Host host;

    public ActivityRefListener(Host host, int type) {
        this.type = type;
        this.host = host;
    }
}
