/*
 * Immutable holder for an attribution network name, a campaign id and an integer status.
 */
package f7;

public final class AttributionData {
    public final String network;
    public final String campaignId;
    public final int status;

    public AttributionData(String network, String campaignId, int status) {
        this.network = network;
        this.campaignId = campaignId;
        this.status = status;
    }
}
