// Stand-in for the Pangle SDK (com.pangle.global:pag-sdk, not rebuilt here); only what this app calls.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public interface PAGBannerAdLoadListener extends PAGLoadListener<PAGBannerAd> {
}
