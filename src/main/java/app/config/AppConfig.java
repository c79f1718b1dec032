/*
 * Holds a flat set of mutable public string, flag and duration settings plus a ConfigStrings key
 * set; the no-argument constructor fills in defaults and the copy constructor duplicates another
 * instance field by field.
 */
package app.config;

import java.util.concurrent.TimeUnit;

public final class AppConfig {

    public String url;
    public String name;
    public String token;
    public String userAgent;
    public String region;
    public boolean enabled;
    public String title;
    public String description;

    public String locale;
    public String timezone;
    public String platform;
    public String appVersion;
    public String buildNumber;
    public String deviceModel;
    public String osVersion;
    public String installerId;
    public String sessionId;
    public String campaignId;
    public String subtitle;
    public String iconUrl;
    public String imageUrl;
    public String trackingUrl;
    public String clickUrl;
    public String landingUrl;

    public boolean testMode;
    /**
     * Cache lifetime in milliseconds, ten minutes by default.
     */
    public long cacheDurationMillis;
    public ConfigStrings strings;

    // ==================== Constructors ====================

    public AppConfig() {
        this.name = "";
        this.url = "";
        this.token = "";
        this.userAgent = "";
        this.region = "";
        this.title = "";
        this.description = "";
        this.enabled = true;
        this.locale = "";
        this.timezone = "";
        this.platform = "";
        this.appVersion = "";
        this.buildNumber = "";
        this.deviceModel = "";
        this.osVersion = "";
        this.installerId = "";
        this.sessionId = "";
        this.campaignId = "";
        this.subtitle = "";
        this.iconUrl = "";
        this.imageUrl = "";
        // Each default instance gets its own new ConfigStrings object.
        this.strings = new ConfigStrings();
        this.cacheDurationMillis = TimeUnit.MINUTES.toMillis(10);
        this.trackingUrl = "";
        this.clickUrl = "";
        this.landingUrl = "";
    }

    /**
     * Copies each field from src by plain assignment, so strings is the same ConfigStrings object
     * in both instances and any change to its non-final keys shows through both; a null src throws
     * NullPointerException.
     */
    public AppConfig(AppConfig src) {
        this.name           = src.name;
        this.url            = src.url;
        this.token          = src.token;
        this.userAgent      = src.userAgent;
        this.region         = src.region;
        this.testMode       = src.testMode;

        this.enabled        = src.enabled;
        this.cacheDurationMillis = src.cacheDurationMillis;

        this.description    = src.description;
        this.locale         = src.locale;
        this.timezone       = src.timezone;
        this.platform       = src.platform;

        this.strings        = src.strings;

        this.title          = src.title;
        this.appVersion     = src.appVersion;
        this.buildNumber    = src.buildNumber;
        this.deviceModel    = src.deviceModel;
        this.osVersion      = src.osVersion;
        this.installerId    = src.installerId;
        this.sessionId      = src.sessionId;
        this.campaignId     = src.campaignId;

        this.subtitle    = src.subtitle;
        this.iconUrl    = src.iconUrl;
        this.imageUrl   = src.imageUrl;
        this.landingUrl = src.landingUrl;
        this.trackingUrl  = src.trackingUrl;
        this.clickUrl     = src.clickUrl;
    }

}
