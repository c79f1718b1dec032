package com.prilaria.tools.all.common.service;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Objects;

import app.strings.StringDecoder;

import we.r_2;

import app.core.AppContext;

import app.events.EventCategory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseMessageService extends FirebaseMessagingService {
    @Override
    public final void c(Intent intent) {
        if (Intrinsics.areEqual(StringDecoder.decode(""), intent == null ? null : intent.getAction())) {
            String push = AppContext.pushToken;
            if (push == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            AppContext.sendEvent(push, EventCategory.PUSH, null, null, null, 60);
        }
    }

    @Override
    public final void e(r_2 message) {
        StringDecoder.decode(""); StringDecoder.decode(""); Objects.toString(message);
    }

    @Override
    public final void f(String token) {
        StringDecoder.decode(""); StringDecoder.decode(""); Function1 function1 = AppContext.tokenListener;
        if (function1 != null) {
            function1.invoke(token);
        }
    }
}
