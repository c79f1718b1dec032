// Stands in for an ad SDK's web-view session holder (R8-renamed; its SDK is not in the build). Plain stand-in.
package holder;

public class WebViewHolder {
    public Object session;
    public int retryCount;

    public void cancelPendingTasks() {
    }

    public boolean shouldReset() {
        return false;
    }

    public void reset() {
        this.session = null;
    }
}
