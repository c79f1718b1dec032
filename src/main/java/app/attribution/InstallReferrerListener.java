/*
 * Handles the install referrer connection result. On success it reads the referrer string and
 * passes it to the attribution manager together with a decoded key. In every case it then ends the
 * client connection.
 */
package app.attribution;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import f7.AttributionManager;

import strings.StringDecoder;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final AttributionManager manager;
    public final InstallReferrerClient client;

    public InstallReferrerListener(AttributionManager manager, InstallReferrerClient client) {
        this.manager = manager;
        this.client = client;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // Any non-OK response code skips reading, but the connection is still ended below.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                ReferrerDetails details = this.client.getInstallReferrer();
                this.manager.launchRequest(StringDecoder.decode(""), details.getInstallReferrer());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Kept outside the first try so a failed read or request still releases the client; its
        // own errors are only printed.
        try {
            this.client.endConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A disconnect does nothing, and no reconnection is attempted.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
