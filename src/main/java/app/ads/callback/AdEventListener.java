/*
 * Callbacks for ad close, click, errors and results, plus building an AdSession from request
 * parameters.
 */
package app.ads.callback;

import adrequest.AdRequestParams;

import app.ads2.AdSession;

public interface AdEventListener {

    void onAdClosed();

    void onAdClick();

    void onError(int code, String message);

    void onResult(boolean success, String message);

    AdSession buildAdView(AdRequestParams requestParams);
}
