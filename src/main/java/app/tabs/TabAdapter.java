/*
 * A pager adapter that builds one list fragment per category tab. kind picks the fragment class
 * and the FilterOptions it starts with. The options go into the fragment's arguments bundle, and
 * four of their flags are also copied straight onto the fragment's filter.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.browser.BaseFragmentPagerAdapter;
import app.browser.BaseListFragment;
import app.browser.FilterOptions;
import app.translate.TranslateListFragment;
import lasttab.FavoriteListFragment;

public final class TabAdapter extends BaseFragmentPagerAdapter {
    public final int kind;

    public TabAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
    }

    @Override
    public final Fragment createFragment(int position) {
        // categories comes from the base adapter, and position indexes into it.
        int category = this.categories[position];
        BaseListFragment fragment;
        FilterOptions options;
        // kind 0 builds a FavoriteListFragment, kind 1 a TranslateListFragment, and any other kind
        // a ListFragment.
        switch (this.kind) {
            case 0:
                fragment = new FavoriteListFragment();
                options = new FilterOptions(true, false, true, false, category, 0);
                break;
            case 1:
                fragment = new TranslateListFragment();
                options = new FilterOptions(false, false, false, false, category, 15);
                break;
            default:
                fragment = new ListFragment();
                options = new FilterOptions(false, true, true, true, category, 1);
                break;
        }
        fragment.setArguments(options.toBundle());
        // A newly constructed fragment must already have a filter, otherwise this throws
        // NullPointerException.
        FilterOptions filter = fragment.filter;
        filter.showRemoveBookmark = options.showRemoveBookmark;
        filter.showRemoveRecent = options.showRemoveRecent;
        filter.isFilterData = options.isFilterData;
        // Category and the last FilterOptions value are not copied here.
        filter.isCustomSort = options.isCustomSort;
        return fragment;
    }
}
