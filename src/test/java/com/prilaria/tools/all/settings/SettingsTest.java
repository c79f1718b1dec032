/*
 * Robolectric tests drive the settings screen, the home screen, the rating dialog, the feedback
 * form and the default-reader prompt through real activity controllers, then assert on started
 * intents, dialogs found by their class-name tag, and stored flags. Every activity opened through
 * open is recorded in the shared opened list, and closeActivities tears those down after each
 * test, so helpers must go through open for cleanup to reach them. Most helpers idle the main
 * looper after a click, so that posted work and fragment transactions finish before the next
 * started activity or dialog is read. Tests that change process-wide state restore it in a finally
 * block.
 */
package com.prilaria.tools.all.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.HighlightDialog;
import app.dialog.InfoDialog;
import app.dialog.RatingDialogFragment;
import app.dialog.SettingsDialog;
import app.fileinfo.PrefsStore;
import app.home.actions.ResetDialogCoroutine;
import app.locale.LocaleManager;
import app.main.CacheFragment;
import app.settings2.RemoteSettings;
import app.ui.MenuItemSpec;
import app.ui.MenuStyle;
import app.ui.binding.CacheFragmentBinding;
import app.ui.binding.InputBarBinding;
import binding.SettingsBinding;
import ci.AppConfig;
import com.prilaria.tools.all.analytics.AnalyticsTest;
import com.prilaria.tools.all.ui.home.AppMainAct;
import com.prilaria.tools.all.ui.home.info.feedback.FeedbackAct;
import com.prilaria.tools.all.ui.home.info.settings.AppSettingsAct;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import navigation.ActivityLauncher;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import server.UploadServer;
import strings.StringDecoder;

/** Settings rows, feedback, rating and the default-reader prompt. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Static so the static helpers can register controllers; it holds only the current test's
     * activities because closeActivities empties it after each test.
     */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Runs after every test; a test may also call it directly to close its activities early.
     */
    @After
    public void closeActivities() {
        for (ActivityController<?> c : opened) {
            // Activities that already destroyed themselves, such as the settings screen after a
            // language is applied, are skipped; only live ones are walked through pause, stop and
            // destroy.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        // Clearing matters when a test calls this mid-way: the later automatic run then only sees
        // activities opened afterwards.
        opened.clear();
    }

    /**
     * setup() takes the activity through create, start and resume, so it is visible and bound when
     * returned.
     */
    static <A extends Activity> A open(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Idling the main looper lets the view model publish its rows and the list bind them before
     * row() looks them up.
     */
    static AppSettingsAct openSettings() {
        AppSettingsAct act = open(AppSettingsAct.class, ActivityLauncher.intentFor(AppSettingsAct.class));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return act;
    }

    /**
     * The index into the view model's settings list is used as the adapter position, so the two
     * must stay in the same order; the first row with a matching style wins, and if none matches
     * an AssertionError naming the style is thrown.
     */
    static View row(AppSettingsAct act, MenuStyle style) {
        RecyclerView list = ((SettingsBinding) act.getBinding()).list;
        List<?> items = (List<?>) ((app.settings.SettingsViewModel) act.viewModel.getValue()).settings.getValue();
        for (int i = 0; i < items.size(); i++) {
            if (((MenuItemSpec) items.get(i)).style == style) return list.findViewHolderForAdapterPosition(i).itemView;
        }
        throw new AssertionError(style);
    }

    /**
     * Returns the next activity the click started and consumes it from the shadow, or null if the
     * click started none.
     */
    static Intent click(AppSettingsAct act, MenuStyle style) {
        row(act, style).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return Shadows.shadowOf(act).getNextStartedActivity();
    }

    /**
     * An external storage directory is registered before launch, then the helper blocks until a
     * resumed CacheFragment exists.
     */
    static AppMainAct openMain() throws InterruptedException {
        ShadowEnvironment.addExternalDir("emulated");
        AppMainAct main = open(AppMainAct.class, ActivityLauncher.intentFor(AppMainAct.class));
        AnalyticsTest.await(() -> cache(main) != null);
        return main;
    }

    /**
     * The CacheFragment sits in a child fragment manager of a top-level fragment, so each tab is
     * searched; a tab holding one that is not resumed is passed over, and null means none is
     * resumed yet.
     */
    static CacheFragment cache(AppMainAct main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            Fragment f = tab.getChildFragmentManager().findFragmentByTag(CacheFragment.class.getName());
            if (f != null && f.isResumed()) return (CacheFragment) f;
        }
        return null;
    }

    /**
     * Expects the rating dialog to be already showing under its class-name tag; if it is not, the
     * cast value is null and the next call fails.
     */
    static void rate(FragmentManager fm, float stars) {
        RatingDialogFragment dialog = (RatingDialogFragment) fm.findFragmentByTag(RatingDialogFragment.class.getName());
        dialog.getBinding().ratingBar.setRating(stars);
        dialog.getBinding().rateButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tapping the cache fragment's icon must start the settings screen, which is then opened with
     * that same intent and must show six rows.
     */
    @Test
    public void homeToolbarOpensSettingsWithItsRows() throws Exception {
        AppMainAct main = openMain();
        ((CacheFragmentBinding) cache(main).getBinding()).inner.icon.performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(AppSettingsAct.class.getName(), next.getComponent().getClassName());
        AppSettingsAct settings = open(AppSettingsAct.class, next);
        assertEquals(6, ((SettingsBinding) settings.getBinding()).list.getAdapter().getItemCount());
    }

    /**
     * The address is loaded only after the screen is open, so this passes only if the row reads
     * remote config at click time, not when it is bound.
     */
    @Test
    public void linkRowOpensTheAddressFromRemoteConfig() throws Exception {
        AppSettingsAct act = openSettings();
        AnalyticsTest.settle();
        RemoteSettings.INSTANCE.loadJson(new JSONObject().put(AppConfig.baseUrlKey, "https://example.org/privacy").toString());
        Intent link = click(act, MenuStyle.CHECKABLE);
        assertEquals("https://example.org/privacy", link.getDataString());
        // The started intent must carry FLAG_ACTIVITY_NEW_TASK besides the loaded address.
        assertTrue((link.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /**
     * The stored flag is read first, so the test holds whatever earlier runs left: with before
     * false, the first click stores true and sets MODE_NIGHT_YES, a freshly opened screen shows
     * the row selected, and a second click stores false and sets MODE_NIGHT_NO.
     */
    @Test
    public void nightModeRowSwitchesTheThemeAndRemembersIt() {
        ShadowEnvironment.addExternalDir("emulated");
        PrefsStore night = new PrefsStore(StringDecoder.decode(""), Boolean.FALSE);
        boolean before = AppSettingsAct.readFlag(night);
        try {
            click(openSettings(), MenuStyle.DISPLAY);
            assertEquals(!before, AppSettingsAct.readFlag(night));
            assertEquals(before ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            AppSettingsAct again = openSettings();
            assertEquals(!before, row(again, MenuStyle.DISPLAY).findViewById(com.prilaria.tools.all.R.id.is).isSelected());
            click(again, MenuStyle.DISPLAY);
            assertEquals(before, AppSettingsAct.readFlag(night));
            assertEquals(before ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        } finally {
            // The default night mode is process-wide, so it goes back to following the system even
            // when an assertion fails.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    /**
     * The dialog must list exactly as many languages as localesWithCurrentFirst returns;
     * confirming makes the adapter's selected locale the current one and destroys the settings
     * screen.
     */
    @Test
    public void languageRowOffersTheLanguagesAndStoresTheChoice() {
        Locale before = Locale.getDefault();
        try {
            AppSettingsAct act = openSettings();
            click(act, MenuStyle.LANGUAGE);
            SettingsDialog dialog = (SettingsDialog) act.getSupportFragmentManager().findFragmentByTag(SettingsDialog.class.getName());
            RecyclerView.Adapter<?> languages = dialog.getBinding().languageView.getAdapter();
            assertEquals(LocaleManager.localesWithCurrentFirst().size(), languages.getItemCount());
            dialog.getBinding().button.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(((app.language2.LanguageAdapter) languages).selectedLocale, LocaleManager.currentLocale());
            assertTrue(act.isDestroyed());
        } finally {
            // Applying a language can change the default locale, which would leak into later
            // tests.
            Locale.setDefault(before);
        }
    }

    /**
     * The same row is used twice: three stars leads to the feedback screen, five stars to an
     * implicit intent with data and no component, after which the dialog is gone.
     */
    @Test
    public void ratingBelowFourStarsOpensFeedbackOtherwiseTheStore() {
        AppSettingsAct act = openSettings();
        click(act, MenuStyle.RATE);
        rate(act.getSupportFragmentManager(), 3f);
        assertEquals(FeedbackAct.class.getName(), Shadows.shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        click(act, MenuStyle.RATE);
        rate(act.getSupportFragmentManager(), 5f);
        Intent store = Shadows.shadowOf(act).getNextStartedActivity();
        assertNull(store.getComponent());
        assertNotNull(store.getData());
        assertNull(act.getSupportFragmentManager().findFragmentByTag(RatingDialogFragment.class.getName()));
    }

    /**
     * The prompt step is launched directly on the activity's lifecycle scope instead of waiting
     * for the app to reach it.
     */
    @Test
    public void homeRatingPromptSendsLowRatingsToFeedback() throws Exception {
        AppMainAct main = openMain();
        LifecycleOwnerKt.getLifecycleScope(main).launchWhenResumed(new ResetDialogCoroutine(main, null));
        AnalyticsTest.await(() -> main.getSupportFragmentManager().findFragmentByTag(RatingDialogFragment.class.getName()) != null);
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) ;
        rate(main.getSupportFragmentManager(), 2f);
        assertEquals(FeedbackAct.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackRowOpensFeedback() {
        assertEquals(FeedbackAct.class.getName(), click(openSettings(), MenuStyle.FEEDBACK).getComponent().getClassName());
    }

    /**
     * The build message is set before the screen opens; four taps show no toast, the fifth shows
     * it, and four more taps still leave the count at one.
     */
    @Test
    public void fifthTapOnTheVersionShowsTheBuildMessage() {
        appconfig.AppConfig.ToastConfig.setValue("build 7");
        try {
            AppSettingsAct act = openSettings();
            View version = ((SettingsBinding) act.getBinding()).title;
            for (int i = 0; i < 4; i++) version.performClick();
            assertEquals(0, ShadowToast.shownToastCount());
            version.performClick();
            assertEquals("build 7", ShadowToast.getTextOfLatestToast());
            for (int i = 0; i < 4; i++) version.performClick();
            assertEquals(1, ShadowToast.shownToastCount());
        } finally {
            // Clearing the config keeps the message from showing in later tests.
            appconfig.AppConfig.ToastConfig.setValue("");
        }
    }

    /**
     * The send button stays disabled for empty and for whitespace-only input; the upload target is
     * pointed at the local server before real text is sent, and try-with-resources closes the
     * server even on failure.
     */
    @Test
    public void feedbackTextIsPostedToTheServer() throws Exception {
        try (UploadServer server = new UploadServer()) {
            FeedbackAct act = open(FeedbackAct.class, ActivityLauncher.intentFor(FeedbackAct.class));
            InputBarBinding form = (InputBarBinding) act.getBinding();
            assertFalse(form.button.isEnabled());
            form.input.setText("   ");
            assertFalse(form.button.isEnabled());
            AnalyticsTest.pointAt(server);
            form.input.setText("pages stay blank");
            form.button.performClick();
            // Sending finishes the form at once, while the upload is only awaited afterwards.
            assertTrue(act.isFinishing());
            AnalyticsTest.await(() -> server.received.size() == 1);
            // The posted body is JSON whose string field holds the typed text unchanged.
            assertEquals("pages stay blank", new JSONObject(server.received.get(0).body).getString(StringDecoder.decode("")));
        }
    }

    /**
     * The prompt needs a new day: the home screen is opened and closed once, the clock moves on
     * one day, and only the second launch is expected to show the InfoDialog.
     */
    @Test
    public void defaultReaderPromptComesOnANewDayAndLeadsToTheSample() throws Exception {
        openMain();
        closeActivities();
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        AppMainAct main = openMain();
        FragmentManager fm = cache(main).getParentFragmentManager();
        AnalyticsTest.await(() -> fm.findFragmentByTag(InfoDialog.class.getName()) != null);
        ((InfoDialog) fm.findFragmentByTag(InfoDialog.class.getName())).getBinding().action.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Its action dismisses the InfoDialog and shows a HighlightDialog on the same fragment
        // manager.
        assertNull(fm.findFragmentByTag(InfoDialog.class.getName()));
        HighlightDialog highlight = (HighlightDialog) fm.findFragmentByTag(HighlightDialog.class.getName());
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) ;
        highlight.getBinding().button.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertNull(fm.findFragmentByTag(HighlightDialog.class.getName()));
    }
}
