/*
 * Connects the Pangle SDK to the app's AdLoader contract. initialize stores the AppConfig and
 * starts the SDK. The load methods check an ad request and pass it to a PangleLoader whose mode
 * matches the ad kind. initialize must run before any interstitial, rewarded or banner load,
 * because those loads read the stored config's testMode field. App-open and native requests are
 * refused with INVALID_REQUEST on every call.
 */
package app.ads.pangle;

import android.app.Application;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import app.ads2.AdLoader;
import app.config.AppConfig;
import app.errors.NamedException;

import ads.tracker.AdEventCallback;

import ads.AdErrorCode;

import model.AdInfo;

import strings.StringDecoder;

import app.pangle.PangleLoader;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PangleSdkPlugin extends AdLoader {

    /**
     * Set by initialize and read by the interstitial, rewarded and banner loaders. It is null
     * until initialize has run.
     */
    public AppConfig config;

    @Override
    public final void initialize(Application app, AppConfig config) {
        this.config = config;
        // A blank locale stops setup before the SDK is initialized. The config has already been
        // stored, so later loads still see its testMode.
        if (StringsKt.isBlank(config.locale)) return;
        // In test mode the app id is a decoded constant instead of config.locale. Multi-process
        // support is turned off and TextureView rendering is turned on.
        PAGConfig pangleConfig = new PAGConfig.Builder()
                .appId(!config.testMode ? config.locale : StringDecoder.decode(""))
                .supportMultiProcess(false)
                .useTextureView(true)
                .build();
        // The init outcome goes to PangleInitListener, which does nothing with success or failure,
        // so this method never learns whether init worked.
        PAGSdk.init(app, pangleConfig, new PangleInitListener());
    }

    @Override
    public final Object loadInterstitial(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl completion) {
        try {
            // Test mode overwrites the ad unit id on the caller's AdInfo object in place, so the
            // change is visible outside this call.
            if (config.testMode) {
                info.adUnitId = StringDecoder.decode("");
            }
            // Interstitials accept exactly one decoded format value, compared by equality. Any
            // other format fails before a loader is built.
            if (!Intrinsics.areEqual(info.format, StringDecoder.decode(""))) {
                throw new NamedException(AdErrorCode.INVALID_REQUEST);
            }
            return new PangleLoader(1).load(activity, info, listener, completion);
        } catch (Throwable thrown) {
            // The NamedException from the format check also lands here and is rethrown unchanged,
            // as is any failure from PangleLoader.load.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object loadRewarded(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl completion) {
        try {
            if (config.testMode) {
                info.adUnitId = StringDecoder.decode("");
            }
            // Rewarded requests accept either of two decoded format values and fail only when the
            // format matches neither.
            if (!Intrinsics.areEqual(info.format, StringDecoder.decode(""))
                    && !Intrinsics.areEqual(info.format, StringDecoder.decode(""))) {
                throw new NamedException(AdErrorCode.INVALID_REQUEST);
            }
            return new PangleLoader(2).load(activity, info, listener, completion);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This plugin never loads app-open ads, so every call throws INVALID_REQUEST.
     */
    @Override
    public final Object loadAppOpen(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl completion) throws NamedException {
        throw new NamedException(AdErrorCode.INVALID_REQUEST);
    }

    @Override
    public final Object loadBanner(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl completion) {
        try {
            if (config.testMode) {
                info.adUnitId = StringDecoder.decode("");
            }
            // Banners accept a single decoded format value, and any other format is refused.
            if (!Intrinsics.areEqual(info.format, StringDecoder.decode(""))) {
                throw new NamedException(AdErrorCode.INVALID_REQUEST);
            }
            return new PangleLoader(0).load(activity, info, listener, completion);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Native ads are refused in the same way as app-open ads.
     */
    @Override
    public final Object loadNative(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl completion) throws NamedException {
        throw new NamedException(AdErrorCode.INVALID_REQUEST);
    }

    // Rethrows any throwable without declaring it, since the overridden methods declare no checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
