/*
 * Pages a ViewPager2 through one page per entry of MimeTypes.CATEGORIES, and lets callers reach a
 * live page as a BaseListFragment. FragmentStateAdapter creates and restores the pages, subclasses
 * choose each page's fragment, and getFragmentAt finds it again through the same fragment manager.
 */
package app.browser;

import app.files.MimeTypes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class BaseFragmentPagerAdapter extends FragmentStateAdapter {
   public final FragmentManager fragmentManager;
   /**
    * Holds the same array object as MimeTypes.CATEGORIES, not a copy, so its length sets the page
    * count.
    */
   public final Integer[] categories;

   public BaseFragmentPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
      this.fragmentManager = fragmentManager;
      this.categories = MimeTypes.CATEGORIES;
   }

   @Override
   public final int getItemCount() {
      return this.categories.length;
   }

   // Looks up the page fragment by its "f" + position tag; null when it cannot be found.
   public final BaseListFragment getFragmentAt(int position) {
      BaseListFragment fragment = null;
      try {
         Fragment found = this.fragmentManager.findFragmentByTag("f" + position);
         fragment = (BaseListFragment) found;
      } catch (Exception e) {
      }

      return fragment;
   }
}
