/*
 * Layout manager that never scrolls vertically. It scrolls horizontally only while the activity's
 * scrollEnabled is true, and the flag is read on each check, so toggling it takes effect at once.
 */
package com.prilaria.tools.all.ui.func.pdf.viewer;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ThumbnailLayoutManager extends LinearLayoutManager
{
    public final PDFAct activity;

    public ThumbnailLayoutManager(final PDFAct activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return this.activity.scrollEnabled;
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
