/*
 * Defines one ad network adapter. It is initialized once with the application and config. Each
 * load request is then routed by the ad's format to one of five format-specific abstract loaders.
 * The load methods take a coroutine continuation and return Object, so a subclass can either
 * return a result directly or resume the continuation later.
 */
package app.ads2;

import android.app.Application;

import java.security.NoSuchAlgorithmException;

import ads.AdErrorCode;
import ads.tracker.AdEventCallback;
import app.config.AppConfig;
import app.errors.NamedException;
import model.AdInfo;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** One ad network: started once, then asked for ads by format; each load resumes with the loaded {@link AdLoaderBase}. */
public abstract class AdLoader {

    /**
     * Declared to throw NoSuchAlgorithmException, so callers must handle that checked exception
     * during setup.
     */
    public abstract void initialize(Application context, AppConfig config) throws NoSuchAlgorithmException;

    public abstract Object loadBanner(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) throws NamedException;

    public abstract Object loadInterstitial(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) throws NamedException;

    public abstract Object loadRewarded(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) throws NamedException;

    public abstract Object loadNative(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) throws NamedException;

    public abstract Object loadAppOpen(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) throws NamedException;

    /**
     * info must be non-null, and a null adFormat makes the switch throw NullPointerException
     * before any loader runs.
     */
    public final Object load(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) throws NamedException {
        switch (info.adFormat) {
            case BANNER:
                return loadBanner(activity, info, listener, continuation);
            case INTERSTITIAL:
                return loadInterstitial(activity, info, listener, continuation);
            case REWARDED:
                return loadRewarded(activity, info, listener, continuation);
            case NATIVE:
            // Both native formats share loadNative, so a NATIVE_INTERSTITIAL request is loaded
            // exactly like NATIVE.
            case NATIVE_INTERSTITIAL:
                return loadNative(activity, info, listener, continuation);
            case APP_OPEN:
                return loadAppOpen(activity, info, listener, continuation);
            // Any format not listed above fails with a NamedException carrying UNSUPPORTED instead
            // of returning a value.
            default:
                throw new NamedException(AdErrorCode.UNSUPPORTED);
        }
    }
}
