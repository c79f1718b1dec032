/*
 * Drives the popup path through PreviewRenderer.fetchAndApply with two strategies. MessageStrategy
 * renders a popup for one document, and PopupScheduler decides from the loaded ConfigLoader
 * settings whether a popup may show. show turns the suspending call into a returned throwable,
 * where null means the popup was posted under TYPE_B's id. The tests swap the global loader
 * config, and restoreConfig puts back the one saved at construction after each test.
 */
package com.prilaria.tools.all.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.NotificationManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilaria.tools.all.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Calendar;
import java.util.Map;

import app.config2.ConfigLoader;
import app.config2.LoaderConfig;
import app.config2.PopupSettings;
import app.preview.worker.MessageStrategy;
import app.preview.worker.PopupScheduler;
import app.preview.worker.PopupStrategy;
import app.preview.worker.PreviewRenderer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import modes.LaunchType;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PopupNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);
    /**
     * Captured when the test instance is built, before any test replaces the global config.
     */
    private final LoaderConfig saved = ConfigLoader.INSTANCE.config;

    @After
    public void restoreConfig() {
        ConfigLoader.INSTANCE.config = saved;
    }

    @Test
    public void messagePopupNamesTheDocumentInPortraitOnly() {
        RuntimeEnvironment.setQualifiers("+land");
        // In landscape the popup fails with a plain Exception and posts nothing.
        assertEquals(Exception.class, show(new MessageStrategy("report.pdf")).getClass());
        assertNull(Shadows.shadowOf(manager).getNotification(LaunchType.TYPE_B.value));
        RuntimeEnvironment.setQualifiers("+port");
        assertNull(show(new MessageStrategy("report.pdf")));
        // In portrait the document name fills the title, and the subtitle shows the R.string.f3
        // text.
        View view = Shadows.shadowOf(manager).getNotification(LaunchType.TYPE_B.value).contentView.apply(app, new FrameLayout(app));
        assertEquals("report.pdf", ((TextView) view.findViewById(R.id.text_item_title)).getText().toString());
        assertEquals(app.getString(R.string.f3), ((TextView) view.findViewById(R.id.text_item_subtitle)).getText().toString());
    }

    @Test
    public void schedulerRefusesPopupsOutsideSwitchesAndHours() throws Exception {
        // The hour windows below are built around the current hour.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // With an empty config, an enabled popup open all day is still refused.
        ConfigLoader.INSTANCE.config = new LoaderConfig(new JSONObject());
        ConfigLoader.INSTANCE.config.popupConfig.popups.put(1, settings(true, 0, 24));
        assertRefused();

        String key = StringDecoder.decode("");
        // With the decoded key set to true, nested under the same key, each refusal below comes
        // from the one popup's settings.
        ConfigLoader.INSTANCE.config = new LoaderConfig(new JSONObject().put(key, new JSONObject().put(key, true)));
        Map<Integer, PopupSettings> popups = ConfigLoader.INSTANCE.config.popupConfig.popups;
        popups.put(1, settings(false, 0, 24));
        assertRefused();
        // Refused when disabled, when the window starts next hour, and when the start hour is one
        // past the end hour.
        popups.put(1, settings(true, hour + 1, hour + 2));
        assertRefused();
        popups.put(1, settings(true, hour + 1, hour));
        assertRefused();
        // Landscape still refuses a popup that is enabled and open all day.
        RuntimeEnvironment.setQualifiers("+land");
        popups.put(1, settings(true, 0, 24));
        assertRefused();
    }

    private static PopupSettings settings(boolean enabled, int startHour, int endHour) {
        return new PopupSettings(31, 0, enabled, startHour, endHour, 120);
    }

    private void assertRefused() {
        Throwable refused = show(new PopupScheduler());
        // Uses the actual throwable as the failure message, and also fails when refused is null
        // because the popup was shown.
        assertEquals(String.valueOf(refused), Exception.class, refused == null ? null : refused.getClass());
        assertNull(Shadows.shadowOf(manager).getNotification(LaunchType.TYPE_B.value));
    }

    private Throwable show(PopupStrategy strategy) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
                try {
                    // Checked exceptions from the call go through PreviewRenderer.rethrow so that
                    // the lambda can throw them.
                    return PreviewRenderer.fetchAndApply(PreviewRenderer.DEFAULT, app, strategy, continuation);
                } catch (Exception e) {
                    throw PreviewRenderer.rethrow(e);
                }
            });
            return null;
        } catch (Throwable t) {
            return t;
        }
    }
}
