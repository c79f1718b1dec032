/*
 * Handles Facebook ads SDK interstitial events for one load and its later show. Load success
 * resumes the continuation with the provider. Errors resume it with a CodedException while it is
 * active and go to the callback afterward. Display, dismiss and click go to the callback, and
 * display also needs the activity; both start null, and nothing is reported until they are set.
 */
package ads2;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import java.util.Optional;

import app.errors.CodedException;
import kotlin.ResultKt;
import ads.tracker.AdEventCallback;
import kotlinx.coroutines.CancellableContinuation;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final CancellableContinuation continuation;
    public final InterstitialAdProvider provider;
    // 运行时
    public @Nullable FragmentActivity activity;
    public @Nullable AdEventCallback callback;

    public FacebookInterstitialListener(final InterstitialAdProvider provider, final CancellableContinuation continuation) {
        this.provider = provider;
        this.continuation = continuation;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (activity != null && callback != null) callback.attach(activity, provider.ready, provider);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (callback != null) callback.reportClose();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A null error becomes code -1 with an empty message.
        final int code = Optional.ofNullable(adError).map(AdError::getErrorCode).orElse(-1);
        final String message = Optional.ofNullable(adError).map(AdError::getErrorMessage).orElse("");
        // Routes by phase: while the load is pending the error fails it, and once the load has
        // resumed the error goes to the callback instead.
        if (continuation.isActive()) continuation.resumeWith(ResultKt.createFailure(new CodedException(code, message)));
        else if (callback != null) callback.reportFailure(code, message);
    }

    @Override public void onAdLoaded(final Ad ad) {
        if (continuation.isActive()) continuation.resumeWith(provider);
    }

    @Override public void onAdClicked(final Ad ad) {
        if (callback != null) callback.reportClick();
    }

    @Override public void onLoggingImpression(final Ad ad) {
        // Ad impression logged callback
    }
}
