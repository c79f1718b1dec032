// Stand-in for the ThinkUp ads SDK (not rebuilt here); only what this app calls.
package com.thinkup.core.api;

public final class TUAdInfo {
    private final String placementId;

    public TUAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getNetworkName() {
        return "";
    }

    public Double getPublisherRevenue() {
        return 0.0d;
    }
}
