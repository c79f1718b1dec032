// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not rebuilt here); only what this app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A native ad: the app lays it out; the stand-in adds the placeholder text to an empty layout. */
public final class NativeAd implements Ad {
    private NativeAdListener listener;
    private boolean destroyed;

    public NativeAd(Context context, String placementId) {
    }

    public NativeLoadAdConfigBuilder buildLoadAdConfig() {
        return new NativeLoadAdConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        Placeholder.load(this, listener, () -> {
        });
    }

    @Override
    public boolean isAdInvalidated() {
        return destroyed;
    }

    /**
     * This stub adds placeholder text to an empty layout and logs the impression at once, while
     * Audience Network adds no views and logs it once the ad is visible.
     */
    public void registerViewForInteraction(View view) {
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0) {
            ((ViewGroup) view).addView(Placeholder.view(view.getContext()));
        }
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(this);
            }
        });
        if (listener != null) {
            listener.onLoggingImpression(this);
        }
    }

    @Override
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public final class NativeLoadAdConfigBuilder {
        private NativeAdListener listener;

        public NativeLoadAdConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The bid is ignored in this stub.
         */
        public NativeLoadAdConfigBuilder withBid(String bid) {
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
