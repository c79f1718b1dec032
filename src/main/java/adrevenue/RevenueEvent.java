/*
 * Getters for one ad revenue event: where the ad ran, its value and currency, its precision, and
 * whether it is primary or secondary.
 */
package adrevenue;

public interface RevenueEvent {
    String getNetwork();

    String getCurrency();

    String getPlacement();

    String getNetworkName();

    String getAdFormat();

    String getPrecision();

    RevenueType getAdType();

    String getId();

    double getValue();

    String getAdSource();

    String getAdLabel();
}
