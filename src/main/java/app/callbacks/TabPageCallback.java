/*
 * Whenever a ViewPager2 page is selected, writes false into the fragment's state flow; the
 * selected position is not used.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import app.browser.TabbedFragment;

public final class TabPageCallback extends ViewPager2.OnPageChangeCallback {
    public final TabbedFragment fragment;
    public final int kind;

    public TabPageCallback(TabbedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        this.fragment.getStateFlow().setValue(Boolean.FALSE);
    }
}
