// Stand-in for com.facebook.internal.instrument.InstrumentData (Facebook SDK core), which is not used here;
// only the members this app calls. Nothing is written or sent.
package com.facebook.internal.instrument;

public final class InstrumentData {
    private InstrumentData() {
    }

    public void save() {
    }

    public enum Type {
        CrashReport
    }

    public static final class Builder {
        private Builder() {
        }

        public static InstrumentData build(Throwable e, Type t) {
            return new InstrumentData();
        }
    }
}
