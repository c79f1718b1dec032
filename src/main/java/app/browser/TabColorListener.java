package app.browser;

import android.content.Context;
import android.content.res.ColorStateList;

import app.collections.MapUtils;
import app.tabs.TabCallback;
import app.tabs.TabSession;
import app.ui.binding.ViewTabbedBinding;
import com.prilaria.tools.all.R;
import kotlin.Pair;

import java.util.Map;
import androidx.core.content.ContextCompat;

public final class TabColorListener implements TabCallback {
    public final Object input;

    public TabColorListener(Object input) {
        this.input = input;
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onUpdate(TabSession session) {
        // Tab number (1-based) to its accent color.
        Pair[] pairs = new Pair[6];
        pairs[0] = new Pair(1, R.color.ya);
        pairs[1] = new Pair(2, R.color.yd);
        pairs[2] = new Pair(3, R.color.y9);
        pairs[3] = new Pair(4, R.color.yb);
        pairs[4] = new Pair(5, R.color.yc);
        pairs[5] = new Pair(6, R.color.y_);
        Map colorsById = MapUtils.mapOf(pairs);
        TabbedFragment fragment = (TabbedFragment) this.input;
        ViewTabbedBinding binding = TabbedFragment.binding(fragment);
        Context context = binding.tabLayout.getContext();
        int index = ((ViewTabbedBinding) fragment.currentBinding()).tabLayout.getSelectedTabPosition();
        Integer colorId = (Integer) colorsById.get(index + 1);
        int color = ContextCompat.getColor(context, colorId != null ? colorId.intValue() : R.color.cf);
        int[] colors = new int[]{color, ContextCompat.getColor(((ViewTabbedBinding) fragment.currentBinding()).tabLayout.getContext(), R.color.c5)};
        int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{-android.R.attr.state_selected}};
        ColorStateList stateList = new ColorStateList(states, colors);
        ((ViewTabbedBinding) fragment.currentBinding()).tabLayout.setTabTextColors(stateList);
        ((ViewTabbedBinding) fragment.currentBinding()).tabLayout.setSelectedTabIndicatorColor(color);
    }
}
