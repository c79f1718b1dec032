// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not rebuilt here); only what this app calls.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;

/** Shows the placeholder full screen over the activity it was created with. */
public final class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    /**
     * The placement id is ignored in this stub, unlike Audience Network, which requests ads for
     * it.
     */
    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        Placeholder.load(this, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public boolean isAdInvalidated() {
        return destroyed;
    }

    /**
     * This stub shows a full-screen dialog, where Audience Network opens its own activity for the
     * ad.
     */
    public boolean show() {
        if (!loaded || !(context instanceof Activity)) {
            return false;
        }
        loaded = false;
        InterstitialAdListener callback = listener;
        Placeholder.showFullScreen((Activity) context, () -> {
            if (callback != null) {
                callback.onInterstitialDismissed(this);
            }
        });
        if (callback != null) {
            callback.onInterstitialDisplayed(this);
            callback.onLoggingImpression(this);
        }
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The bid is ignored in this stub.
         */
        public InterstitialAdLoadConfigBuilder withBid(String bid) {
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
