/*
 * Loads a Pangle banner for a BannerAdAdapter. execute maps the requested mediation size onto the
 * closest of three fixed banner sizes and fails the load with adapter error 102 if none is found.
 * Otherwise it creates the container view on the adapter and starts the SDK load with a
 * BannerLoadListener, which completes the work. fail passes an error straight to the adapter's
 * load callback.
 */
package ads.pangle;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MediationUtils;

import java.util.ArrayList;

import pangle.LoadTask;
import pangle.PangleConstants;
import pangle.PangleRequester;
import requests.PangleRequestExtras;

public final class BannerLoadTask implements LoadTask {

    public final String adString;

    public final Context context;

    public final BannerAdAdapter owner;

    public final String placementId;

    public BannerLoadTask(BannerAdAdapter bannerAdAdapter, Context context, String str, String str2) {
        this.owner = bannerAdAdapter;
        this.context = context;
        this.adString = str;
        this.placementId = str2;
    }

    @Override // pangle.LoadTask
    public void execute() {
        BannerAdAdapter bannerAdAdapter = this.owner;
        AdSize adSize = bannerAdAdapter.configuration.getAdSize();
        // These three are the only candidates given to findClosestSize; an exact request such as
        // 300x250 matches itself, and a request with no acceptable candidate yields null.
        ArrayList<AdSize> arrayList = new ArrayList<>(3);
        arrayList.add(new AdSize(320, 50));
        arrayList.add(new AdSize(300, 250));
        arrayList.add(new AdSize(728, 90));
        AdSize closestSize = MediationUtils.findClosestSize(this.context, adSize, arrayList);
        if (closestSize == null) {
            AdError error = PangleConstants.createAdapterError(102, "Failed to request banner ad from Pangle. Invalid banner size.");
            error.toString();
            bannerAdAdapter.loadCallback.onFailure(error);
            return;
        }
        // Created before the load starts because BannerLoadListener adds the loaded banner view
        // into it.
        bannerAdAdapter.bannerView = new FrameLayout(this.context);

        PangleRequester requester = bannerAdAdapter.requester;

        // The SDK request uses the chosen candidate's width and height, not the size the
        // configuration asked for.
        PAGBannerSize bannerSize = new PAGBannerSize(closestSize.getWidth(), closestSize.getHeight());
        requester.getClass();
        PAGBannerRequest request = new PAGBannerRequest(bannerSize);
        request.setAdString(this.adString);
        PangleRequestExtras.applyConfiguration(request, this.adString, bannerAdAdapter.configuration);

        BannerLoadListener listener = new BannerLoadListener(this);
        PAGBannerAd.loadAd(this.placementId, request, listener);
    }

    @Override // pangle.LoadTask
    public void fail(AdError adError) {
        adError.toString();
        this.owner.loadCallback.onFailure(adError);
    }
}
