package adsources;

import java.util.LinkedHashMap;
import java.util.List;

import model.AdInfo;

/** The ad setup: each placement's ad units in the order they are tried, and the event a failed request is logged under. */
public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();

    public final LinkedHashMap<String, List<AdInfo>> units = new LinkedHashMap<>();
    public String fallbackKey = "";
}
