// Stand-in for the Pangle SDK (com.pangle.global:pag-sdk, not rebuilt here); only what this app calls.
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

public class PAGRequest {
    private String adString;
    private Map<String, Object> extraInfo;

    public void setAdString(String adString) {
        this.adString = adString;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
