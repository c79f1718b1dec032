package app.browser;

import app.files.MimeTypes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseFragmentPagerAdapter extends k2.e_2 {
   public final FragmentManager fragmentManager;
   public final Integer[] categories;

   public BaseFragmentPagerAdapter(FragmentManager fragmentManager, androidx.lifecycle.s_2 lifecycle) {
      super(fragmentManager, lifecycle);
      this.fragmentManager = fragmentManager;
      this.categories = MimeTypes.CATEGORIES;
   }

   @Override
   public final int a() {
      return this.categories.length;
   }

   // Looks up the page fragment by its "f" + position tag; null when it cannot be found.
   public final BaseListFragment getFragmentAt(int position) {
      BaseListFragment fragment = null;
      try {
         Fragment found = this.fragmentManager.D("f" + position);
         fragment = (BaseListFragment) found;
      } catch (Exception e) {
      }

      return fragment;
   }
}
