package com.prilaria.tools.all.common.service;

import android.content.Intent;

import bi.l_2;

import ci.j_2;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Objects;

import app.strings.StringDecoder;

import we.r_2;

import app.core.AppContext;

import app.events.EventCategory;

public final class FirebaseMessageService extends FirebaseMessagingService {
    @Override
    public final void c(Intent intent) {
        if (j_2.g(StringDecoder.decode(""), intent == null ? null : intent.getAction())) {
            String push = AppContext.pushToken;
            if (push == null) {
                j_2.D0(StringDecoder.decode(""));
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
        StringDecoder.decode(""); StringDecoder.decode(""); l_2 function1 = AppContext.tokenListener;
        if (function1 != null) {
            function1.invoke(token);
        }
    }
}
