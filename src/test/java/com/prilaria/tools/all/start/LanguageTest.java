/*
 * Walks the first-run language choice: with no language stored, the splash leads to the language
 * screen, where a tapped row becomes the marked one, back is ignored, and confirming opens the
 * main screen, stores that a language was chosen, and applies the tapped locale. StartFlow opens
 * and closes the activities, and tearDown restores the default locale the test may have changed.
 */
package com.prilaria.tools.all.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.AppMainAct;
import com.prilaria.tools.all.ui.home.info.language.LanguageAct;
import com.prilaria.tools.all.ui.home.info.language.view.LanguageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Locale;

import app.context.AppContext;
import app.language2.LanguageAdapter;
import binding.LanguageBinding;
import splash.SplashViewModel;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private final StartFlow flow = new StartFlow();
    /**
     * Captured per instance; JUnit builds a new instance for each test, so this is the locale in
     * force just before the test ran.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void tearDown() {
        flow.close();
        Locale.setDefault(before);
    }

    @Test
    public void chosenLanguageIsAppliedAndOkOpensTheMainScreen() {
        StartFlow.languageChosen(false);
        Intent intent = flow.runSplash(StartFlow.launchIntent());
        LanguageAct act = flow.start(LanguageAct.class, intent);
        LanguageView list = ((LanguageBinding) act.getBinding()).languageView;
        // Rows are read by child index and index 2 is tapped, so at least three must be laid out
        // first.
        StartFlow.waitFor(() -> list.getChildCount() > 2);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.hy).getVisibility());

        list.getChildAt(2).performClick();
        // The mark can move after the click returns, so the test waits until the tapped row shows
        // it.
        StartFlow.waitFor(() -> list.getChildAt(2).findViewById(R.id.hy).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.hy).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.hy).getVisibility());
        // The locale is taken from the adapter at the tapped position, so the final check does not
        // depend on which languages are listed.
        Locale chosen = (Locale) ((LanguageAdapter) list.getAdapter()).languages.get(2);

        act.onBackPressed();
        // Back must not finish the screen, so the choice cannot be skipped.
        assertFalse(act.isFinishing());
        ((LanguageBinding) act.getBinding()).button.performClick();
        Intent next = Shadows.shadowOf(act).getNextStartedActivity();
        assertEquals(AppMainAct.class.getName(), next.getComponent().getClassName());
        assertTrue(act.isFinishing());
        assertFalse(SplashViewModel.needsLanguage());
        // The chosen locale must be the first in the app context's configuration.
        assertEquals(chosen, AppContext.getContext().getResources().getConfiguration().getLocales().get(0));
    }
}
