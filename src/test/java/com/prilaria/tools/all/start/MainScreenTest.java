/*
 * Tests the home screen opened through StartFlow on an h1600dp screen, where rows are reached by
 * child index, so they must be laid out. They cover the category and tool lists, bottom navigation
 * switching pager pages, back leaving the app, recreation not duplicating the home panel, and the
 * rating prompt routing by star count. Pager pages are found by tags of "f" plus the page
 * position.
 */
package com.prilaria.tools.all.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.AppMainAct;
import com.prilaria.tools.all.ui.home.info.feedback.FeedbackAct;
import com.prilaria.tools.all.ui.list.FilesListAct;
import com.prilaria.tools.all.ui.select.multiselect.MultiSelectAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.dialog.RatingDialogFragment;
import app.home.actions.ResetDialogCoroutine;
import app.main.HomeFragment;
import app.results.ResultFragment;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.RatingBinding;
import lasttab.LastTabFragment;
import navigation.ActivityLauncher;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MainScreenTest {
    private final StartFlow flow = new StartFlow();

    @After
    public void tearDown() {
        flow.close();
    }

    /**
     * Settling after start lets the pages and lists bind before tests reach into them.
     */
    private AppMainAct openMain() {
        AppMainAct main = flow.start(AppMainAct.class, ActivityLauncher.intentFor(AppMainAct.class));
        StartFlow.settle();
        return main;
    }

    @Test
    public void homeCategoryAndToolOpenTheirScreensAndBottomTabsSwitchPagesAndBackLeaves() {
        AppMainAct main = openMain();
        MainScreenBinding binding = AppMainAct.getMainBinding(main);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f0") instanceof HomeFragment);
        RecyclerView categories = main.findViewById(R.id.or);
        // The second category row starts the files list and the first tool row starts
        // multi-select; each getNextStartedActivity consumes the intent it returns.
        categories.getChildAt(1).performClick();
        assertEquals(FilesListAct.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        RecyclerView tools = main.findViewById(R.id.oy);
        tools.getChildAt(0).performClick();
        assertEquals(MultiSelectAct.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Each navigation tap is followed by a settle so the pager can move before its current
        // item is read; these two buttons lead to pages 1 and 3.
        binding.navigation.findViewById(R.id.qu).performClick();
        StartFlow.settle();
        assertEquals(1, binding.pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f1") instanceof ResultFragment);
        binding.navigation.findViewById(R.id.qt).performClick();
        StartFlow.settle();
        assertEquals(3, binding.pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f3") instanceof LastTabFragment);

        main.onBackPressed();
        // Back on the main screen finishes the activity instead of moving between pages.
        assertTrue(main.isFinishing());
    }

    @Test
    public void recreatedMainScreenKeepsOneHomePanel() {
        openMain();
        // openMain started the main screen last, so the list's last controller is its.
        ActivityController<?> controller = flow.started.get(flow.started.size() - 1);
        controller.recreate();
        StartFlow.settle();
        HomeFragment home = (HomeFragment) ((AppMainAct) controller.get()).getSupportFragmentManager().findFragmentByTag("f0");
        // After recreation the restored home fragment must hold one child, not a restored one plus
        // a newly added one.
        assertEquals(1, home.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void ratingPromptSendsLowRatingsToFeedbackAndHighOnesToTheStore() {
        AppMainAct main = openMain();
        // Three stars leads to feedback; a second prompt with five stars must not, and its intent
        // may have no component, hence the null check.
        assertEquals(FeedbackAct.class.getName(), rate(main, 3f).getComponent().getClassName());
        Intent store = rate(main, 5f);
        assertNotEquals(FeedbackAct.class.getName(), store.getComponent() == null ? null : store.getComponent().getClassName());
    }

    /**
     * Stale started activities are cleared first, so the returned intent is the one the rating
     * caused, or null if it started nothing; if the prompt never showed, dialog stays null and
     * getBinding throws.
     */
    private static Intent rate(AppMainAct main, float stars) {
        Shadows.shadowOf(main).clearNextStartedActivities();
        // the main screen's own step that shows the prompt (its gate reads two flags stored under one hidden key)
        LifecycleOwnerKt.getLifecycleScope(main).launchWhenResumed(new ResetDialogCoroutine(main, null));
        StartFlow.settle();
        RatingDialogFragment dialog = null;
        // Only an added RatingDialogFragment counts, since one from an earlier prompt can still be
        // listed; with several, the last added one is kept.
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RatingDialogFragment && fragment.isAdded()) dialog = (RatingDialogFragment) fragment;
        }
        RatingBinding binding = dialog.getBinding();
        binding.ratingBar.setRating(stars);
        binding.rateButton.performClick();
        StartFlow.settle();
        return Shadows.shadowOf(main).getNextStartedActivity();
    }
}
