/*
 * Supplies ViewPager2 with one page per MainTab constant and builds a new fragment each time the
 * pager asks for a position. The adapter keeps its fragment state through the activity's fragment
 * manager and lifecycle.
 */
package app.home.actions;

import app.main.HomeFragment;
import lasttab.LastTabFragment;
import pagerfragments.ModeFragment;
import app.results.ResultFragment;
import tabs.MainTab;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class MainPagerAdapter extends FragmentStateAdapter {
  /**
   * values() is read once, so the page count and the position-to-tab mapping both follow the
   * enum's declaration order.
   */
  public final MainTab[] tabs = MainTab.values();

  public MainPagerAdapter(FragmentActivity activity) {
    super(activity.getSupportFragmentManager(), activity.getLifecycle());
  }

  @Override
  public int getItemCount() {
    return tabs.length;
  }

  @Override
  public Fragment createFragment(int position) {
    // Pages are chosen by the tab's position in the enum.
    switch (tabs[position].ordinal()) {
      case 0:
        return new HomeFragment();
      case 1:
        return new ResultFragment();
      case 2:
        return new ModeFragment();
      default:
        // Ordinal 3 and any higher ordinal all get a LastTabFragment.
        return new LastTabFragment();
    }
  }
}
