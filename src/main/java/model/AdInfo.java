package model;

/** One ad unit of a placement: which network serves it, in which format, and how to ask for it. */
public final class AdInfo {
    public final String placement;
    public String adUnitId;
    public final AdFormat adFormat;
    public final String network;
    public final boolean muted;
    public final String format;
    public final long timeout;
    public final String bidPayload;

    public AdInfo(String placement, String adUnitId, AdFormat adFormat, String network, boolean muted, String format,
            long timeout, String bidPayload) {
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        this.network = network;
        this.muted = muted;
        this.format = format;
        this.timeout = timeout;
        this.bidPayload = bidPayload;
    }
}
