package app.browser;

import androidx.fragment.app.x0_2;

import app.files.MimeTypes;

public abstract class BaseFragmentPagerAdapter extends k2.e_2 {
   public final x0_2 fragmentManager;
   public final Integer[] categories;

   public BaseFragmentPagerAdapter(x0_2 fragmentManager, androidx.lifecycle.s_2 lifecycle) {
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
         androidx.fragment.app.d0_2 found = this.fragmentManager.D("f" + position);
         fragment = (BaseListFragment) found;
      } catch (Exception e) {
      }

      return fragment;
   }
}
