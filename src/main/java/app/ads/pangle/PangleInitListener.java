/*
 * Receives the Pangle SDK's init result and ignores it, because both fail and success are empty.
 */
package app.ads.pangle;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PangleInitListener implements PAGSdk.PAGInitCallback {
    @Override
    public final void fail(int i, String str) {
    }

    @Override
    public final void success() {
    }
}
