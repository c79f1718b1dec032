/*
 * Maps a tapped bottom-bar item to its MainTab by menu id and writes that tab's ordinal into the
 * activity view model's countState.
 */
package listeners;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.prilaria.tools.all.ui.home.AppMainAct;

import tabs.MainTab;

public final class ItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final AppMainAct activity;
    public final int kind;

    public ItemSelectedListener(AppMainAct activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        for (MainTab tab : MainTab.values()) {
            // Linear search over every MainTab; the first tab with a matching itemId wins.
            if (tab.itemId == item.getItemId()) {
                this.activity.getViewModel().countState.setValue(tab.ordinal());
                return true;
            }
        }
        // When no tab matches, returning false leaves the item unselected in the navigation bar.
        return false;
    }
}
