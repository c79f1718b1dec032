package app.ads.callback;

/** What a placement hears about showing an ad; it overrides only the events it needs. */
public abstract class AdShowListener {

    public void onError(int code, String message) {
    }

    public void onResult(boolean shown, String message) {
    }

    public void onAdClick() {
    }

    public void onAdClosed() {
    }
}
