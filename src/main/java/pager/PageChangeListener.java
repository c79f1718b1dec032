/*
 * Pager callback that records the selected page in countState, then shows the banner frame only
 * away from the first page while isPageSelected is set, mirroring that choice in isPagerBound.
 */
package pager;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

import com.prilaria.tools.all.ui.home.AppMainAct;

import app.ui.binding.MainScreenBinding;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final AppMainAct activity;
    public final int kind;

    public PageChangeListener(AppMainAct activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        AppMainAct act = this.activity;
        act.getViewModel().countState.setValue(position);
        MainScreenBinding binding = AppMainAct.getMainBinding(act);
        // For example, position 2 with isPageSelected true shows the frame, while position 0
        // always hides it.
        boolean showBanner = position != 0 && act.isPageSelected;
        binding.frame.root.setVisibility(showBanner ? View.VISIBLE : View.GONE);
        act.isPagerBound = showBanner;
    }
}
