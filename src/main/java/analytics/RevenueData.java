/*
 * Revenue of one ad event, reported as a RevenueEvent in USD. The two constructors take the same
 * values in different orders and differ only in the type they set, PRIMARY or SECONDARY. The
 * getters prefer the AdInfo when one is present. Placement and ad format come only from it, while
 * network name and label fall back to the stored network and ad unit.
 */
package analytics;

import adrevenue.RevenueEvent;
import adrevenue.RevenueType;
import model.AdInfo;

/** Revenue of one paid ad event ({@link RevenueType#PRIMARY}) or the sum kept until it was worth reporting ({@link RevenueType#SECONDARY}). */
public final class RevenueData implements RevenueEvent {
    public final double revenue;
    public final String adUnit;
    public final AdInfo adInfo;
    public final int precision;
    public final String adSource;
    public final String network;
    public final RevenueType type;

    public RevenueData(double revenue, String adUnit, AdInfo adInfo, int precision, String adSource, String network) {
        this.revenue = revenue;
        this.adUnit = adUnit;
        this.adInfo = adInfo;
        this.precision = precision;
        this.adSource = adSource;
        this.network = network;
        this.type = RevenueType.PRIMARY;
    }

    public RevenueData(String network, AdInfo adInfo, String adUnit, int precision, String adSource, double revenue) {
        this.revenue = revenue;
        this.adUnit = adUnit;
        this.adInfo = adInfo;
        this.precision = precision;
        this.adSource = adSource;
        this.network = network;
        this.type = RevenueType.SECONDARY;
    }

    @Override
    public String getNetwork() {
        return network;
    }

    @Override
    public String getCurrency() {
        return "USD";
    }

    @Override
    public String getPlacement() {
        // Null when there is no AdInfo; placement has no fallback.
        return adInfo != null ? adInfo.placement : null;
    }

    @Override
    public String getNetworkName() {
        // getNetwork returns the stored network, while this getter prefers the AdInfo's network.
        return adInfo != null ? adInfo.network : network;
    }

    @Override
    public String getAdFormat() {
        // Uses the enum constant's name, so AdFormat.NATIVE gives "NATIVE".
        return adInfo != null ? adInfo.adFormat.name() : null;
    }

    @Override
    public String getPrecision() {
        return String.valueOf(precision);
    }

    @Override
    public RevenueType getAdType() {
        return type;
    }

    @Override
    public String getId() {
        return adUnit;
    }

    @Override
    public double getValue() {
        return revenue;
    }

    @Override
    public String getAdSource() {
        return adSource;
    }

    @Override
    public String getAdLabel() {
        return adInfo != null ? adInfo.adUnitId : adUnit;
    }
}
