// Stand-in for the Pangle SDK (com.pangle.global:pag-sdk, not rebuilt here); only what this app calls.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public interface PAGInterstitialAdLoadListener extends PAGLoadListener<PAGInterstitialAd> {
}
