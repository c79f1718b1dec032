/*
 * Ad loader that initializes the ad SDK and hands banner, interstitial and native requests to
 * their provider classes. Each call makes a new provider, which returns its suspend result through
 * the given continuation. Rewarded and app-open requests never load anything: both throw a
 * NamedException carrying AdErrorCode.UNSUPPORTED, so callers must be ready for that exception.
 */
package app.facebook;

import android.app.Application;
import android.provider.Settings;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ads.AdErrorCode;
import ads.tracker.AdEventCallback;
import ads2.BannerAdProvider;
import ads2.InterstitialAdProvider;
import ads2.NativeAdProvider;
import app.ads2.AdLoader;
import app.config.AppConfig;
import app.errors.NamedException;
import model.AdInfo;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Audience Network: banners, interstitials and natives, asked for with the bid the token bidder won. */
public final class FacebookBidLoader extends AdLoader {

    @Override
    public final void initialize(Application context, AppConfig config) throws NoSuchAlgorithmException {
        AudienceNetworkAds.initialize(context);
        // In test mode this device is registered as a test device, under an identifier derived
        // from the secure Android ID.
        if (config.testMode) {
            String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // String.valueOf turns a null Android ID into the text "null" instead of throwing, so
            // a digest is still produced.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(deviceId).getBytes(StandardCharsets.UTF_8));
            StringBuilder hash = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, so the 16-byte MD5 digest yields 32
                // characters. For example, byte 0x0a gives "0a" and byte -1 gives "ff".
                hash.append(String.format("%02x", b));
            }
            AdSettings.addTestDevice(hash.toString());
        }
    }

    @Override
    public final Object loadBanner(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) {
        return new BannerAdProvider().load(activity, info, listener, continuation);
    }

    @Override
    public final Object loadInterstitial(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) {
        return new InterstitialAdProvider().load(activity, info, listener, continuation);
    }

    @Override
    public final Object loadNative(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) {
        return new NativeAdProvider().load(activity, info, listener, continuation);
    }

    @Override
    public final Object loadRewarded(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) throws NamedException {
        throw new NamedException(AdErrorCode.UNSUPPORTED);
    }

    @Override
    public final Object loadAppOpen(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) throws NamedException {
        throw new NamedException(AdErrorCode.UNSUPPORTED);
    }
}
