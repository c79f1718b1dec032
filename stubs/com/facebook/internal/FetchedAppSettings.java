// Stand-in for com.facebook.internal.FetchedAppSettings (Facebook SDK core), which is not used here;
// only the members this app calls.
package com.facebook.internal;

public final class FetchedAppSettings {
    private FetchedAppSettings() {
    }

    public String getRestrictiveDataSetting() {
        return null;
    }
}
