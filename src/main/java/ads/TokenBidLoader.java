/*
 * Loads any ad format through a bid round. Each wrapped loader contributes a bidder token, and the
 * tokens go up through the configured TopicWorker on the IO dispatcher. The first returned
 * RemoteSettings entry picks which wrapped loader performs the real load. fetchBid runs as a state
 * machine over SuspendingLoadState, so it can return COROUTINE_SUSPENDED and later be re-entered
 * with the upload result or the final load result. config must be assigned before any load, or the
 * load ends in NO_FILL; ForwardingCallback reads the same config when the ad is attached.
 */
package ads;

import android.app.Application;

import app.ads2.AdLoader;
import app.ads2.AdLoaderBase;

import app.params.ParamSource;
import app.params.EventRecord;
import app.params.RemoteSettings;

import app.topic.sync.TopicUploadCoroutine;
import app.topic.sync.TopicWorker;

import app.config.AppConfig;

import model.AdInfo;

import app.facebook.FacebookBidLoader;

import ads.tracker.AdEventCallback;

import com.facebook.ads.BidderTokenProvider;

import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.errors.NamedException;

import ads.AdErrorCode;

import strings.StringDecoder;
import androidx.fragment.app.FragmentActivity;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class TokenBidLoader extends AdLoader {
    /**
     * Every element is cast to FacebookBidLoader during bidding and matching, so any other
     * AdLoader here throws ClassCastException.
     */
    public final Set<AdLoader> factories;

    public ParamSource config;

    public boolean testMode;

    public TokenBidLoader(Set<AdLoader> factories) {
        this.factories = factories;
    }

    @Override
    public final void initialize(Application context, AppConfig config) throws
            NoSuchAlgorithmException {
        // Test mode is stored before the wrapped loaders start, so it is in place for every later
        // EventRecord. If one loader throws, the remaining ones are not initialized.
        testMode = config.testMode;

        for (AdLoader factory : factories) {
            factory.initialize(context, config);
        }
    }

    @Override
    public final Object loadBanner(FragmentActivity activity, AdInfo request, AdEventCallback callback, ContinuationImpl $completion) throws NamedException {
        // All five formats share fetchBid; the format travels only inside AdInfo and is copied
        // into the request given to the winner.
        return this.fetchBid(activity, request, callback, $completion);
    }

    @Override
    public final Object loadInterstitial(FragmentActivity activity, AdInfo request, AdEventCallback callback, ContinuationImpl $completion)
            throws NamedException {
        return this.fetchBid(activity, request, callback, $completion);
    }

    @Override
    public final Object loadRewarded(FragmentActivity activity, AdInfo request, AdEventCallback callback, ContinuationImpl $completion)
            throws NamedException {
        return this.fetchBid(activity, request, callback, $completion);
    }

    @Override
    public final Object loadNative(FragmentActivity activity, AdInfo request, AdEventCallback callback, ContinuationImpl $completion)
            throws NamedException {
        return this.fetchBid(activity, request, callback, $completion);
    }

    @Override
    public final Object loadAppOpen(FragmentActivity activity, AdInfo request, AdEventCallback callback, ContinuationImpl $completion)
            throws NamedException {
        return this.fetchBid(activity, request, callback, $completion);
    }

    /**
     * Collects bidder tokens, asks the bid client for the winning entry and loads the ad
     * through the loader that matches it. Resumes in two suspension steps.
     */
    public final Object fetchBid(FragmentActivity activity, AdInfo request, AdEventCallback callback, Continuation $completion)
            throws NamedException {
        FragmentActivity activity2 = activity;
        AdInfo request2 = request;
        SuspendingLoadState suspendingLoadState;
        label:
        {
            // Only a state whose sign bit was set by invokeSuspend is reused, with the bit
            // cleared. Any other continuation, including an unmarked SuspendingLoadState, gets a
            // fresh state that wraps it.
            if ($completion instanceof SuspendingLoadState) {
                suspendingLoadState = (SuspendingLoadState) $completion;
                int i = suspendingLoadState.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    suspendingLoadState.label = i - Integer.MIN_VALUE;
                    break label;
                }
            }
            suspendingLoadState = new SuspendingLoadState(this, $completion);
        }
        Object o2 = suspendingLoadState.result;
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is a fresh call, 1 resumes with the upload result, and 2 resumes with the
        // winner's loaded ad; any other value is rejected below.
        int state = suspendingLoadState.label;
        noBid:
        {
            TokenBidLoader loader;
            AdEventCallback callback2;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultKt.throwOnFailure(o2);
                    return (AdLoaderBase) o2;
                }
                // On resume the arguments arrive as null, so the values saved before the first
                // suspension are restored here.
                callback2 = suspendingLoadState.callback;
                request2 = suspendingLoadState.request;
                activity2 = suspendingLoadState.fragmentManager;
                loader = suspendingLoadState.loader;
                ResultKt.throwOnFailure(o2);
            } else {
                ResultKt.throwOnFailure(o2);
                ParamSource interactor = this.config;
                // Without a config no bid is requested and the call ends in NO_FILL.
                if (interactor == null) {
                    break noBid;
                }
                String adId = request.adUnitId;
                Iterable<AdLoader> factoryList = this.factories;
                // The map is sized from the loader count and floored at 16, so a small set such as
                // three loaders still gets a 16-slot map.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(factoryList, 10));
                Map bids = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (AdLoader it : factoryList) {
                    ((FacebookBidLoader) it).getClass();
                    Object token = BidderTokenProvider.getBidderToken(activity);
                    bids.put(StringDecoder.decode(""), token);
                }

                boolean testMode = this.testMode;
                EventRecord request1 = new EventRecord(adId, bids, null, 1, testMode);
                // Arguments are saved and the label set to 1 before suspending, so the resumed
                // call lands in the state-1 branch with them restored.
                suspendingLoadState.loader = this;
                suspendingLoadState.fragmentManager = activity;
                suspendingLoadState.request = request;
                callback2 = callback;
                suspendingLoadState.callback = callback;
                suspendingLoadState.label = 1;
                TopicWorker worker = (TopicWorker) interactor;
                Object object = BuildersKt.withContext(Dispatchers.getIO(),
                        new TopicUploadCoroutine(request1, worker, activity, null), suspendingLoadState);

                // If the upload suspends, the marker is returned up the chain and invokeSuspend
                // later re-enters with the upload's list.
                if (object == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                o2 = object;
                loader = this;
            }
            List topics = (List) o2;
            RemoteSettings entry;
            // A null or empty list falls through to NO_FILL, and only the first entry is used.
            if (topics != null && (entry = (RemoteSettings) CollectionsKt.firstOrNull(topics)) != null) {
                ForwardingCallback callback3 = new ForwardingCallback(callback2, loader, entry);
                Iterator iterator = loader.factories.iterator();

                Object candidate;
                // Scans the wrapped loaders in set order and stops at the first whose decoded name
                // equals the entry's url. Running out leaves candidate null.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    ((FacebookBidLoader) (AdLoader) candidate).getClass();
                } while (!Intrinsics.areEqual(StringDecoder.decode(""), entry.url));

                AdLoader winner = (AdLoader) candidate;
                // When no loader matches, the call returns null rather than raising NO_FILL.
                if (winner == null) {
                    return null;
                }
                // The winner gets the caller's placement, formats, network, muted and timeout
                // settings together with the entry's adId and token.
                AdInfo finalRequest = new AdInfo(request2.placement, entry.adId, request2.adFormat, request2.network,
                        request2.muted, request2.format, request2.timeout, entry.token);
                // Saved references are dropped before the final suspension because state 2 needs
                // none of them, so the state no longer references the activity.
                suspendingLoadState.loader = null;
                suspendingLoadState.fragmentManager = null;
                suspendingLoadState.request = null;
                suspendingLoadState.callback = null;
                suspendingLoadState.label = 2;
                Object o = winner.load(activity2, finalRequest, callback3, suspendingLoadState);
                if (o == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                return (AdLoaderBase) o;
            }
        }

        // Reached when there is no config or the upload returned no entry.
        throw new NamedException(AdErrorCode.NO_FILL);
    }
}
