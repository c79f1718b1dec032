/*
 * Receives the events of one ad: attach when it is shown, then click, impression, watch progress,
 * close, failure with a code, and handleLoaded after loading.
 */
package ads.tracker;

import app.ads2.AdLoaderBase;

public interface AdEventCallback {
    void attach(Object host, boolean visible, AdLoaderBase loader);

    void reportClick();

    void reportFailure(int code, String message);

    void reportImpression();

    void reportWatchProgress(String network, String adUnit, String title, long cpm, int progress);

    void reportClose();

    void handleLoaded(AdLoaderBase adSource);
}
