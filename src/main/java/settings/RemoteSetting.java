package settings;

import strings.StringDecoder;

/** A setting taken from remote config; it keeps the last value read. */
public final class RemoteSetting {
    public static final RemoteSetting INSTANCE = new RemoteSetting(StringDecoder.decode(""));

    public final String key;
    public String value = "";

    public RemoteSetting(String key) {
        this.key = key;
    }

    public final void update(String value) {
        this.value = value;
    }
}
