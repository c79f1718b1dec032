/*
 * Robolectric tests of ad placements, driven through the shared ad singletons with one fixed
 * placement key. Each test first clears the configured units and loaded sources, initializes
 * AdSourceRegistry with SDK ids, and opens a LanguageAct to host the ads. Units for the placement
 * are installed in ConfigHolder, loaded through AdSourceRegistry, and shown through AdManager,
 * either into a container or as a full-screen dialog. The Load and Show subclasses record each
 * callback for the assertions.
 */
package com.prilaria.tools.all.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.info.language.LanguageAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.AdErrorCode;
import adsources.AdSourceRegistry;
import adsources.ConfigHolder;
import app.ads.AdLoadListener;
import app.ads.AdManager;
import app.ads.TimedLoadCallback;
import app.ads.callback.AdShowListener;
import app.config.AppConfig;
import app.requestlimit.RequestLimiter;
import model.AdFormat;
import model.AdInfo;
import navigation.ActivityLauncher;
import strings.StringDecoder;

/** Placements: the hidden placement key, each network's ad shown as the placements show it, the fallback order. */
@RunWith(RobolectricTestRunner.class)
public class AdPlacementTest {
    /**
     * Every unit and every call in these tests uses this one placement key.
     */
    private final String placement = StringDecoder.decode("");
    private FragmentActivity host;

    @Before
    public void setUp() {
        // The singletons keep state between tests, so units and loaded sources are cleared first.
        ConfigHolder.instance.units.clear();
        AdSourceRegistry.instance.loaded.clear();
        AppConfig sdkIds = new AppConfig();
        sdkIds.locale = "pangle-app";
        sdkIds.timezone = "thinkup-app";
        sdkIds.platform = "thinkup-key";
        // The registry is a singleton, so its initialized flag is reset before init runs for this
        // test.
        AdSourceRegistry.instance.initialized = false;
        AdSourceRegistry.instance.init(RuntimeEnvironment.getApplication(), sdkIds);
        host = Robolectric.buildActivity(LanguageAct.class, ActivityLauncher.intentFor(LanguageAct.class)).setup().get();
        // Lets the host activity's posted setup work run before any test steps.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void managerRefusesTheHiddenPlacementAndShowFindsNoAd() {
        ConfigHolder.instance.units.put(placement, Arrays.asList(unit(AdFormat.REWARDED, "admob")));
        // Number of limiter entries before the load, used to check that a refused load adds none.
        int counted = RequestLimiter.shared.entries.size();
        Load load = new Load();
        AdManager.loadAdWithDefaults(AdManager.shared, host, placement, load, null, 24);
        // Load callbacks may come later, so the test polls until a failure arrives.
        waitFor(() -> load.failure != null);
        // The refusal arrives as EMPTY_PLACEMENT by name, no limiter entry is added, and no source
        // is registered for the placement.
        assertEquals(AdErrorCode.EMPTY_PLACEMENT.name(), load.failure.getMessage());
        assertEquals(counted, RequestLimiter.shared.entries.size());
        assertNull(AdSourceRegistry.instance.find(placement, false));

        FrameLayout container = new FrameLayout(host);
        Show show = show(container, R.layout.ah, 32);
        // With nothing loaded, show reports LOADER_NOT_FOUND's numeric code and adds no view to
        // the container.
        assertEquals(Integer.valueOf(AdErrorCode.LOADER_NOT_FOUND.code), show.error);
        assertEquals(0, container.getChildCount());
    }

    /**
     * Banner and native ads render into containers. Native, interstitial and rewarded loads are
     * each shown full screen. After the last show, find returns no source for the placement.
     */
    @Test
    public void eachLoadedPlacementShowsItsPlaceholder() {
        FrameLayout banner = new FrameLayout(host);
        assertTrue(preload(unit(AdFormat.BANNER, "pangle")).loaded);
        assertTrue(show(banner, 0, 24).shown);
        assertTrue(hasAdText(banner));

        FrameLayout list = new FrameLayout(host);
        assertTrue(preload(unit(AdFormat.NATIVE, "thinkup")).loaded);
        assertTrue(show(list, R.layout.af, 32).shown);
        assertTrue(hasAdText(list));

        // A second native load, shown on the activity with no layout and flags 56, opens as a
        // dialog.
        assertTrue(preload(unit(AdFormat.NATIVE, "thinkup")).loaded);
        assertFullScreen();
        assertTrue(preload(unit(AdFormat.INTERSTITIAL, "thinkup")).loaded);
        assertFullScreen();
        assertTrue(preload(unit(AdFormat.INTERSTITIAL, "pangle")).loaded);
        assertFullScreen();
        assertTrue(preload(unit(AdFormat.REWARDED, "admob")).loaded);
        assertFullScreen();
        assertNull(AdSourceRegistry.instance.find(placement, false));
    }

    /**
     * Units are tried in list order, and each failure goes to onError before the next unit is
     * tried.
     */
    @Test
    public void unitsAreTriedInOrderUntilOneLoads() {
        AdInfo served = unit(AdFormat.REWARDED, "admob");
        Load load = preload(unit(AdFormat.BANNER, "none"), unit(AdFormat.BANNER, "thinkup"), served);
        // The unit on network none fails with LOADER_NOT_FOUND, and the thinkup banner fails with
        // UNSUPPORTED. The third unit then loads.
        assertEquals(Arrays.asList(AdErrorCode.LOADER_NOT_FOUND.name(), AdErrorCode.UNSUPPORTED.name()), load.errors);
        assertTrue(load.loaded);
        // find with true returns the source whose config is the exact AdInfo that loaded.
        assertSame(served, AdSourceRegistry.instance.find(placement, true).getAdConfig());

        // When both units fail, both errors are recorded and the final failure is NO_FILL.
        Load none = preload(unit(AdFormat.APP_OPEN, "pangle"), unit(AdFormat.NATIVE, "admob"));
        assertEquals(2, none.errors.size());
        assertEquals(AdErrorCode.NO_FILL.name(), none.failure.getMessage());
        assertNull(AdSourceRegistry.instance.find(placement, false));
    }

    private void assertFullScreen() {
        // The latest dialog is read before the show, so a newly opened dialog can be told apart
        // from it.
        Dialog before = ShadowDialog.getLatestDialog();
        Show show = show(host, 0, 56);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        assertTrue(dialog.isShowing());
        assertTrue(show.shown);
        assertTrue(hasAdText(dialog.getWindow().getDecorView()));
        // Dismissing the dialog and draining the looper must lead to onAdClosed.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(show.closed);
    }

    private AdInfo unit(AdFormat format, String network) {
        // The network name is both the network and the unit id prefix; for example, pangle gives
        // the unit id pangle-unit.
        return new AdInfo(placement, network + "-unit", format, network, true, StringDecoder.decode(""), 0L, null);
    }

    private Load preload(AdInfo... units) {
        // Replaces the placement's unit list, so each preload tries only the units given to it.
        ConfigHolder.instance.units.put(placement, Arrays.asList(units));
        Load load = new Load();
        AdSourceRegistry.instance.load(host, placement, new TimedLoadCallback(load, AdManager.shared, placement, null, null));
        // Returns once a load succeeds or a final failure arrives. onError alone does not end the
        // wait.
        waitFor(() -> load.loaded || load.failure != null);
        return load;
    }

    private Show show(Object target, int layout, int flags) {
        Show show = new Show();
        AdManager.showAd(AdManager.shared, target, placement, show, layout, host, null, flags);
        // Drains the main looper once, so posted show work runs before the caller reads the result
        // fields.
        ShadowLooper.idleMainLooper();
        return show;
    }

    private static boolean hasAdText(View view) {
        // Matches a TextView whose text is exactly Ad, searching child views depth first.
        if (view instanceof TextView && "Ad".contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasAdText(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static void waitFor(BooleanSupplier condition) {
        // Polls for up to ten seconds of real time, draining the main looper about every 20 ms.
        // The final assert fails the test if the condition never held.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Records load callbacks: the success flag from onResult, each onError message in order, and
     * the onFailure error.
     */
    static final class Load extends AdLoadListener {
        final List<String> errors = new ArrayList<>();
        Throwable failure;
        boolean loaded;

        @Override
        public void onResult(boolean success, boolean cached, String message) {
            // The cached flag and the message are ignored. A later false result overwrites an
            // earlier true one.
            loaded = success;
        }

        @Override
        public void onError(Throwable error) {
            errors.add(error.getMessage());
        }

        @Override
        public void onFailure(Throwable error) {
            failure = error;
        }
    }

    /**
     * Records show callbacks: the last error code, the shown flag, and whether the ad was closed.
     */
    static final class Show extends AdShowListener {
        Integer error;
        boolean shown;
        boolean closed;

        @Override
        public void onError(int code, String message) {
            error = code;
        }

        @Override
        public void onResult(boolean shown, String message) {
            this.shown = shown;
        }

        @Override
        public void onAdClosed() {
            closed = true;
        }
    }
}
