// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not rebuilt here); only what this app calls.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
