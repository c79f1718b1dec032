/*
 * Resumes the load of a Facebook native ad. Success resumes the continuation with the provider,
 * and an error resumes it with a CodedException carrying the SDK's code and message. Both check
 * isActive, so late callbacks are ignored. Click, impression and media-download events are not
 * handled.
 */
package ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import app.errors.CodedException;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class FacebookNativeListener implements NativeAdListener {
    public final CancellableContinuation continuation;
    public final NativeAdProvider provider;

    public FacebookNativeListener(final NativeAdProvider provider, final CancellableContinuation continuation) {
        this.provider = provider;
        this.continuation = continuation;
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        if (continuation.isActive()) continuation.resumeWith(provider);
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
        // Errors after the load has finished are dropped, since this listener has no callback to
        // report them to.
        if (continuation.isActive()) continuation.resumeWith(ResultKt.createFailure(new CodedException(adError.getErrorCode(), adError.getErrorMessage())));
    }

    @Override
    public void onAdClicked(final Ad ad) {
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
    }

    @Override
    public void onMediaDownloaded(final Ad ad) {
    }
}
