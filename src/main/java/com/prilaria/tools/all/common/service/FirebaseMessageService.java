/*
 * Firebase messaging service that forwards push-related events to AppContext. handleIntent
 * replaces the default handling: for one specific action it records a PUSH event keyed by the
 * stored push token, and it ignores every other intent. onMessageReceived keeps no state from the
 * message. onNewToken passes new tokens to whatever listener AppContext holds at that moment.
 */
package com.prilaria.tools.all.common.service;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Objects;

import strings.StringDecoder;

import com.google.firebase.messaging.RemoteMessage;

import app.context.AppContext;

import events.EventCategory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseMessageService extends FirebaseMessagingService {
    @Override
    public final void handleIntent(Intent intent) {
        // A null intent yields a null action, so it never matches and is ignored instead of
        // throwing.
        if (Intrinsics.areEqual(StringDecoder.decode(""), intent == null ? null : intent.getAction())) {
            String push = AppContext.pushToken;
            // The push token must be set before a matching intent arrives; otherwise handling
            // fails with an uninitialised-property exception.
            if (push == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            AppContext.track(push, EventCategory.PUSH, null, null, null, 60);
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // The message is only turned into a string, and the results are discarded.
        StringDecoder.decode(""); StringDecoder.decode(""); Objects.toString(message);
    }

    @Override
    public final void onNewToken(String token) {
        StringDecoder.decode(""); StringDecoder.decode(""); Function1 function1 = AppContext.tokenListener;
        // A token that arrives before a listener is registered is dropped, not queued.
        if (function1 != null) {
            function1.invoke(token);
        }
    }
}
