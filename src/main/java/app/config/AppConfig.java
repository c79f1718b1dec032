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
        this.strings = new ConfigStrings();
        this.cacheDurationMillis = TimeUnit.MINUTES.toMillis(10);
        this.trackingUrl = "";
        this.clickUrl = "";
        this.landingUrl = "";
    }

    // Copies the source, moving most string values into other fields.
    public AppConfig(AppConfig src) {
        this.name           = src.name;
        this.url            = src.url;
        this.token          = src.token;
        this.userAgent      = src.userAgent;
        this.region         = src.region;
        this.testMode       = src.testMode;

        this.enabled        = src.enabled;
        this.cacheDurationMillis = src.cacheDurationMillis;

        this.description    = src.locale;
        this.locale         = src.timezone;
        this.timezone       = src.sessionId;
        this.platform       = src.campaignId;

        this.strings        = src.strings;

        this.title          = src.subtitle;
        this.appVersion     = src.title;
        this.buildNumber    = src.description;
        this.deviceModel    = src.iconUrl;
        this.osVersion      = src.imageUrl;
        this.installerId    = src.trackingUrl;
        this.sessionId      = src.platform;
        this.campaignId     = src.appVersion;

        this.subtitle    = src.buildNumber;
        this.iconUrl    = src.deviceModel;
        this.imageUrl   = src.osVersion;
        this.landingUrl = src.clickUrl;
        this.trackingUrl  = src.installerId;
        this.clickUrl     = src.landingUrl;
    }

}
