// Plain stand-in for the office renderer library: not the library itself, only what this app calls.
package com.wxiwei.office.addone;

/** Document callbacks the viewer sends to the app. */
public interface IOfficeListener {
    /** current: 1-based page shown, count: number of pages, progress: scroll position 0..1. */
    void onDrawPageCount(int current, int count, float progress);

    /** A backward search found nothing more. */
    void onFindBackwardFail();

    /** A forward search found nothing more. */
    void onFindForwardFail();
}
