/*
 * Bridges the ad SDK's banner callbacks to a suspended Kotlin coroutine. The provider creates one
 * listener per load. A successful load notifies the load callback and resumes the coroutine with
 * the provider, while an error resumes it with a failure. Clicks are forwarded only once the
 * provider's bindView has set the click callback.
 */
package ads2;

import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import java.util.Optional;

import app.errors.CodedException;
import kotlin.ResultKt;
import ads.tracker.AdEventCallback;
import kotlinx.coroutines.CancellableContinuation;

public final class BannerAdListener implements AdListener {
    /**
     * Null until BannerAdProvider.bindView assigns the tracker, so any click that arrives earlier
     * is dropped.
     */
    public @Nullable AdEventCallback clickListener;
    public final AdEventCallback loadListener;
    public final CancellableContinuation continuation;
    public final BannerAdProvider provider;

    public BannerAdListener(final BannerAdProvider provider, final CancellableContinuation continuation, final AdEventCallback loadListener) {
        this.provider = provider;
        this.continuation = continuation;
        this.loadListener = loadListener;
    }

    @Override public void onAdClicked(final Ad ad) {
        if (clickListener != null) clickListener.reportClick();
    }

    @Override public void onAdLoaded(final Ad ad) {
        loadListener.handleLoaded(provider);
        // The isActive check keeps a continuation that was cancelled or already resumed from being
        // resumed a second time.
        if (continuation.isActive()) continuation.resumeWith(provider);
    }

    @Override public void onError(final Ad ad, final AdError adError) {
        // A null AdError yields code -1 and an empty message, so CodedException always receives
        // values.
        if (continuation.isActive()) continuation.resumeWith(ResultKt.createFailure(new CodedException(
            Optional.ofNullable(adError).map(AdError::getErrorCode).orElse(-1),
            Optional.ofNullable(adError).map(AdError::getErrorMessage).orElse(""))));
    }

    @Override public void onLoggingImpression(final Ad ad) {
        // Ad impression logged callback
    }
}
