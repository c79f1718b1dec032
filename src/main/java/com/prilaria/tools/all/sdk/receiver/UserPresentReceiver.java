/*
 * On a broadcast whose action equals a decoded constant, it forces a remote config fetch, queues
 * an analytics flush marker and then runs AppInitializer on the stored Application.
 */
package com.prilaria.tools.all.sdk.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import lifecycle.AppInitializer;

import strings.StringDecoder;

import analytics.AnalyticsTracker;

import app.remoteconfig.RemoteConfigFetcher;

import app.context.AppContext;
import kotlin.jvm.internal.Intrinsics;

public final class UserPresentReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A null intent becomes a null action here instead of being dereferenced.
        if (Intrinsics.areEqual(StringDecoder.decode(""), intent != null ? intent.getAction() : null)) {
            RemoteConfigFetcher.instance.fetchConfig(true);
            AnalyticsTracker.instance.enqueueFlushMarker();
            Application application = AppContext.application;
            // AppContext.application must be set earlier; if it is not, this throws after the
            // fetch and flush marker above have already been issued.
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            AppInitializer.initialize(application);
        }
    }
}
