// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not rebuilt here); only what this app calls.
package com.facebook.ads;

public interface Ad {
    boolean isAdInvalidated();

    void destroy();
}
