// Stand-in for com.facebook.FacebookSdk (Facebook SDK core), which needs the app's own Facebook app id;
// only the members this app calls. No app id is configured.
package com.facebook;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static String getApplicationId() {
        return "";
    }

    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
