// Stand-in for com.facebook.internal.FetchedAppSettingsManager (Facebook SDK core), which fetches settings from Facebook's
// servers; only the members this app calls. No settings are fetched, so none are known.
package com.facebook.internal;

public final class FetchedAppSettingsManager {
    public static final FetchedAppSettingsManager INSTANCE = new FetchedAppSettingsManager();

    private FetchedAppSettingsManager() {
    }

    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        return null;
    }
}
