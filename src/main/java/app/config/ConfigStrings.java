/*
 * Holds a set of key strings, each produced by StringDecoder.decode when built with no arguments,
 * or taken over from another instance by the copy constructor.
 */
package app.config;

import strings.StringDecoder;

public final class ConfigStrings {

    public final String installKey;
    public final String urlKey;
    public final String tokenKey;
    public final String userAgentKey;
    public final String regionKey;
    public final String titleKey;
    public final String descriptionKey;
    public final String enabledKey;
    public final String localeKey;

    /**
     * Unlike the other keys, these three are not final and can be reassigned after construction,
     * including on an instance shared through a copy.
     */
    public String versionKey;
    public String timezoneKey;
    public String platformKey;
    public final String buildKey;

    /**
     * Decodes each key once at construction, so later reads are plain field accesses.
     */
    public ConfigStrings() {
        this.installKey = StringDecoder.decode("");
        this.urlKey = StringDecoder.decode("");
        this.tokenKey = StringDecoder.decode("");
        this.userAgentKey = StringDecoder.decode("");
        this.regionKey = StringDecoder.decode("");
        this.titleKey = StringDecoder.decode("");
        this.descriptionKey = StringDecoder.decode("");
        this.enabledKey = StringDecoder.decode("");
        this.localeKey = StringDecoder.decode("");
        this.versionKey = StringDecoder.decode("");
        this.timezoneKey = StringDecoder.decode("");
        this.platformKey = StringDecoder.decode("");
        this.buildKey = StringDecoder.decode("");
    }

    /**
     * Copies each key reference from src without decoding again; a null src throws
     * NullPointerException.
     */
    public ConfigStrings(ConfigStrings src) {
        this.installKey = src.installKey;
        this.urlKey = src.urlKey;
        this.tokenKey = src.tokenKey;
        this.userAgentKey = src.userAgentKey;
        this.regionKey = src.regionKey;
        this.titleKey = src.titleKey;
        this.descriptionKey = src.descriptionKey;
        this.enabledKey = src.enabledKey;
        this.localeKey = src.localeKey;
        this.versionKey = src.versionKey;
        this.timezoneKey = src.timezoneKey;
        this.platformKey = src.platformKey;
        this.buildKey = src.buildKey;
    }

}
