// Stand-in for a response class of the Pangle SDK's network component (com.pangle.global:pag-sdk, not rebuilt here, names as the SDK ships them); only what this app calls.
package com.bytedance.sdk.component.pFF.sc;

import java.io.InputStream;

/** An HTTP response: protocol (Qj), status code (zY), body (TRI) and headers (qr). */
public final class BT {
    private final Object protocol;
    private final int code;
    private final Body body;
    private final TRI headers;

    public BT(Object protocol, int code, Body body, TRI headers) {
        this.protocol = protocol;
        this.code = code;
        this.body = body;
        this.headers = headers;
    }

    public Object Qj() {
        return protocol;
    }

    public int zY() {
        return code;
    }

    public Body TRI() {
        return body;
    }

    public TRI qr() {
        return headers;
    }

    public static final class Body {
        private final InputStream stream;

        public Body(InputStream stream) {
            this.stream = stream;
        }

        public InputStream zY() {
            return stream;
        }
    }
}
