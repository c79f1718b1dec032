// Stand-in for a response class of the Pangle SDK's network component (com.pangle.global:pag-sdk, not rebuilt here, names as the SDK ships them); only what this app calls.
package com.bytedance.sdk.component.pFF.sc;

/** HTTP headers: count (sc()), name (sc(i)) and value (pFF(i)) of each. */
public final class TRI {
    private final String[] namesAndValues;

    public TRI(String... namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int sc() {
        return namesAndValues.length / 2;
    }

    public String sc(int index) {
        return namesAndValues[index * 2];
    }

    public String pFF(int index) {
        return namesAndValues[index * 2 + 1];
    }
}
