/*
 * Holds the ad networks by name and, for each placement, the loader of an ad that has finished
 * loading. load initializes the networks once and answers at once when the placement already has a
 * loaded ad. It fails with NO_FILL when the placement has no ad units, and otherwise launches an
 * AdSourceLoadJob on the main scope. find and register guard the loaded map with the instance
 * lock.
 */
package adsources;

import android.app.Application;

import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import ads.AdErrorCode;
import ads.TokenBidLoader;
import ads.tusdk.TuAdsAdapter;
import app.ads.TimedLoadCallback;
import app.ads.pangle.PangleSdkPlugin;
import app.ads2.AdLoader;
import app.ads2.AdLoaderBase;
import app.config.AppConfig;
import app.errors.NamedException;
import app.facebook.FacebookBidLoader;
import app.rewardedad.AdMobAdapter;
import app.topic.sync.TopicWorker;
import model.AdInfo;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/** The ad networks by name, and the loaded ads waiting to be shown, one per placement. */
public final class AdSourceRegistry {
    public static final AdSourceRegistry instance = new AdSourceRegistry();

    public final LinkedHashMap<String, AdLoader> networks = new LinkedHashMap<>();
    public final LinkedHashMap<String, AdLoaderBase> loaded = new LinkedHashMap<>();
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public boolean initialized;

    public AdSourceRegistry() {
        // The meta entry is a TokenBidLoader that wraps one FacebookBidLoader and is configured
        // with TopicWorker.SHARED.
        LinkedHashSet<AdLoader> bidders = new LinkedHashSet<>();
        bidders.add(new FacebookBidLoader());
        TokenBidLoader bidding = new TokenBidLoader(bidders);
        bidding.config = TopicWorker.SHARED;
        // The map's insertion order is the order in which init initializes the networks.
        networks.put("meta", bidding);
        networks.put("pangle", new PangleSdkPlugin());
        networks.put("thinkup", new TuAdsAdapter());
        networks.put("admob", new AdMobAdapter());
    }

    /**
     * The lock plus the flag make init run once per registry. A network that throws
     * NoSuchAlgorithmException is logged and skipped, and the remaining networks still initialize.
     */
    public final synchronized void init(Application context, AppConfig config) {
        if (initialized) {
            return;
        }
        initialized = true;
        for (AdLoader network : networks.values()) {
            try {
                network.initialize(context, config);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
    }

    /** Starts loading {@code placement} through its ad units in turn; {@code listener} hears the outcome. */
    public final void load(FragmentActivity activity, String placement, TimedLoadCallback listener) {
        // A new AppConfig is passed on every call but used only on the first, since init returns
        // early afterwards.
        init(activity.getApplication(), new AppConfig());
        if (find(placement, false) != null) {
            // An already loaded ad is reported at once, and no new request starts.
            listener.onResult(true, true, null);
            return;
        }
        List<AdInfo> units = ConfigHolder.instance.units.get(placement);
        if (units == null || units.isEmpty()) {
            NamedException error = new NamedException(AdErrorCode.NO_FILL);
            // Both listener methods receive the same NO_FILL error.
            listener.onError(error);
            listener.onFailure(error);
            return;
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdSourceLoadJob(this, activity, units, listener, null));
    }

    public final synchronized AdLoaderBase find(String placement, boolean remove) {
        // With remove true the entry is taken out, so later finds return null until register
        // stores another loader.
        return remove ? loaded.remove(placement) : loaded.get(placement);
    }

    public final synchronized void register(String placement, AdLoaderBase loader) {
        // A different loader already stored for the placement is replaced and has its show called,
        // which for the ThinkUp loaders releases their ad.
        AdLoaderBase previous = loaded.put(placement, loader);
        if (previous != null && previous != loader) {
            previous.show();
        }
    }
}
