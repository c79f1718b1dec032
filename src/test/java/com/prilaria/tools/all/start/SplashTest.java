/*
 * Tests the splash screen's routing through StartFlow: on first run it opens the language choice
 * and finishes older screens, on later runs it opens the main screen on the page a notification
 * intent requests, and a consent update that fails still lets it move from the spinner to the
 * progress view. Whether a language was already chosen is set per test through
 * StartFlow.languageChosen.
 */
package com.prilaria.tools.all.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.prilaria.tools.all.ui.home.AppMainAct;
import com.prilaria.tools.all.ui.home.info.language.LanguageAct;
import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.ads.TimestampHolder;
import app.consent.ConsentEvent;
import app.consent.ConsentSubmitAction;
import app.splash.SplashNotifyPanel;
import app.ui.binding.ProgressPanelBinding;
import callbacks.CompletionCallback;
import navigation.ActivityLauncher;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final StartFlow flow = new StartFlow();

    @After
    public void tearDown() {
        flow.close();
    }

    @Test
    public void firstRunOpensLanguageChoiceAndClosesOlderScreens() {
        StartFlow.languageChosen(false);
        // A language screen is opened before the splash runs, so the test can check that the
        // splash finishes it.
        LanguageAct older = flow.start(LanguageAct.class, ActivityLauncher.intentFor(LanguageAct.class));
        Intent next = flow.runSplash(StartFlow.launchIntent());
        assertEquals(LanguageAct.class.getName(), next.getComponent().getClassName());
        assertTrue(older.isFinishing());
    }

    @Test
    public void laterRunsOpenTheMainScreenOnTheTabTheNotificationAsks() {
        StartFlow.languageChosen(true);
        // createLaunchIntent returns a pending intent; the shadow gives back the intent saved in
        // it, which is fed to the splash as if the notification were tapped.
        Intent fromNotification = Shadows.shadowOf(SplashNotifyPanel.createLaunchIntent(1, "")).getSavedIntent();
        Intent next = flow.runSplash(fromNotification);
        assertEquals(AppMainAct.class.getName(), next.getComponent().getClassName());
        AppMainAct main = flow.start(AppMainAct.class, next);
        // The pager can move after start returns, so the test waits for page 1 before asserting
        // it.
        StartFlow.waitFor(() -> AppMainAct.getMainBinding(main).pager.getCurrentItem() == 1);
        assertEquals(1, AppMainAct.getMainBinding(main).pager.getCurrentItem());
    }

    @Test
    public void consentFailureStillLetsTheSplashGoOn() {
        AppSplashAct splash = flow.start(AppSplashAct.class, StartFlow.launchIntent());
        ProgressPanelBinding binding = (ProgressPanelBinding) splash.getBinding();
        // setup() already ran the stand-in's consent answer; put the panel back as it is before consent
        binding.spinner.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
        ConsentSubmitAction consent = new ConsentSubmitAction(false, new TimestampHolder(1), new CompletionCallback(splash, 7));
        // An INFO_UPDATED event with false leaves the spinner showing.
        consent.invoke(ConsentEvent.INFO_UPDATED, Boolean.FALSE, null);
        assertEquals(View.VISIBLE, binding.spinner.getVisibility());
        // An INFO_UPDATE_FAILED event hides the spinner and shows the progress view, so a consent
        // failure does not hold up the splash.
        consent.invoke(ConsentEvent.INFO_UPDATE_FAILED, Boolean.TRUE, null);
        assertEquals(View.GONE, binding.spinner.getVisibility());
        assertEquals(View.VISIBLE, binding.progress.getVisibility());
    }
}
