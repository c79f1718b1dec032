package metrics.model;

import app.settings2.AdSettings;

public final class AdConfig {
    public final AdSettings config;

    public AdConfig(double value, AdSettings config) {
        this.config = config;
    }
}
