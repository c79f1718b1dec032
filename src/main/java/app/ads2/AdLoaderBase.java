/*
 * Base for ad loaders whose load call records a start time, builds a per-request key, stores the
 * config and then hands off to the subclass's doLoad; show and bindView are left to subclasses.
 * getAdConfig depends on load having run first, and buildAdapter reads that config to wrap a
 * loaded ad object into an AdSession through the tracker. attachView is the shared helper for
 * placing an ad view into its container.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import ads.tracker.AdEventCallback;
import ads.tracker.AdTracker;

import model.AdFormat;
import model.AdInfo;
import adrequest.AdRequestParams;

import strings.StringDecoder;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdLoaderBase {
    public AdInfo adConfig;
    public long lastUpdate;
    /**
     * Placement followed by start millis with no separator, e.g. placement "home" at startTime
     * 12345 gives "home12345".
     */
    public String adKey = "";
    public boolean ready = false;
    public long startTime = 0;

    public abstract void show();

    public abstract Object doLoad(FragmentActivity activity, AdInfo adConfig, AdEventCallback listener, Continuation continuation);

    public static void attachView(ViewGroup adContainer, View view) {
        // A view that still has a parent must leave it first, since ViewGroup.addView throws
        // IllegalStateException for a child that already has one.
        boolean hasParent = view.getParent() instanceof ViewGroup;
        String str = "";
        if (hasParent) {
            ViewParent parent = view.getParent();
            Intrinsics.checkNotNull(parent, StringDecoder.decode(str));
            ((ViewGroup) parent).removeView(view);
        }
        adContainer.removeAllViews();
        adContainer.addView(view);
    }

    public static AdSession buildAdapter(AdLoaderBase adLoaderBase, AdFormat placement, Object obj, AdTracker adTracker) {
        LazyInitSupplier supplier = new LazyInitSupplier(0);
        // No ad object means no session: the tracker is not called and null is returned.
        if (obj == null) {
            return null;
        }
        supplier.invoke();
        return adTracker.createAdapter(new AdRequestParams(placement, adLoaderBase.getAdConfig().adUnitId, obj));
    }

    public abstract void bindView(Object obj, AdTracker adTracker);

    public final AdInfo getAdConfig() {
        AdInfo adInfo = this.adConfig;
        if (adInfo != null) {
            return adInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    public final Object load(FragmentActivity appCompatAct, AdInfo adConfig, AdEventCallback listener, Continuation continuation) {
        this.startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(adConfig.placement);
        sb.append(this.startTime);
        this.adKey = sb.toString();
        this.adConfig = adConfig;
        listener.reportImpression();
        return doLoad(appCompatAct, adConfig, listener, continuation);
    }
}
