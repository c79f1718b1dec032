/*
 * Recolors a TabbedFragment's tab strip whenever a tab becomes selected. It uses a fixed table of
 * six accent colors keyed by 1-based position. The accent goes to the selected tab's text and to
 * the indicator, and unselected tabs get one shared color. The reselect and unselect callbacks do
 * nothing, so colors change only on a new selection.
 */
package app.browser;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.tabs.TabLayout;
import kotlin.collections.MapsKt;
import app.ui.binding.FragmentTabsBinding;
import com.prilaria.tools.all.R;
import kotlin.Pair;

import java.util.Map;
import androidx.core.content.ContextCompat;

public final class TabColorListener implements TabLayout.OnTabSelectedListener {
    public final Object input;

    public TabColorListener(Object input) {
        this.input = input;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Tab number (1-based) to its accent color.
        Pair[] pairs = new Pair[6];
        pairs[0] = new Pair(1, R.color.ya);
        pairs[1] = new Pair(2, R.color.yd);
        pairs[2] = new Pair(3, R.color.y9);
        pairs[3] = new Pair(4, R.color.yb);
        pairs[4] = new Pair(5, R.color.yc);
        pairs[5] = new Pair(6, R.color.y_);
        Map colorsById = MapsKt.mapOf(pairs);
        TabbedFragment fragment = (TabbedFragment) this.input;
        FragmentTabsBinding binding = TabbedFragment.binding(fragment);
        Context context = binding.tabLayout.getContext();
        // Reads the selected position from the layout instead of the tab argument. Position 2, for
        // example, becomes key 3 and picks R.color.y9.
        int index = fragment.getBinding().tabLayout.getSelectedTabPosition();
        Integer colorId = (Integer) colorsById.get(index + 1);
        // Positions past the table, 6 and up, find no key and fall back to R.color.cf.
        int color = ContextCompat.getColor(context, colorId != null ? colorId.intValue() : R.color.cf);
        int[] colors = new int[]{color, ContextCompat.getColor(fragment.getBinding().tabLayout.getContext(), R.color.c5)};
        // The state order matters: the first matching state list wins, so selected comes first and
        // every other tab matches the negated state.
        int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{-android.R.attr.state_selected}};
        ColorStateList stateList = new ColorStateList(states, colors);
        fragment.getBinding().tabLayout.setTabTextColors(stateList);
        fragment.getBinding().tabLayout.setSelectedTabIndicatorColor(color);
    }
}
