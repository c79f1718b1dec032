package adrequest;

import model.AdFormat;

/** What a native ad session renders: the loaded network ad and how it is shown. */
public final class AdRequestParams {
    public final AdFormat format;
    public final String adUnitId;
    public final Object ad;

    public AdRequestParams(AdFormat format, String adUnitId, Object ad) {
        this.format = format;
        this.adUnitId = adUnitId;
        this.ad = ad;
    }
}
