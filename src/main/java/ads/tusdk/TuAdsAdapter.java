/*
 * Adapts an external ad SDK to the app's AdLoader contract. initialize sets up SDK debugging in
 * test mode and starts the SDK when two config values are present. Each load method checks the
 * requested AdInfo format, then hands the request to a shared full-screen or native loader. A
 * format mismatch, a banner request or an app-open request always ends in an UNSUPPORTED
 * NamedException.
 */
package ads.tusdk;

import android.app.Application;
import android.content.ContentResolver;
import android.provider.Settings;

import com.thinkup.core.api.TUSDK;

import strings.StringDecoder;

import app.ads2.AdLoader;

import app.config.AppConfig;

import model.AdInfo;

import ads.tracker.AdEventCallback;

import app.errors.NamedException;

import ads.AdErrorCode;

import ads.fullscreen.FullScreenAdLoader;

import ads.natives.NativeAdLoader;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TuAdsAdapter extends AdLoader {
    @Override
    public final void initialize(Application context, AppConfig config) {
        // Debug logging and the debugger config are applied only in test mode, ahead of the SDK
        // init in the same call, using a secure-settings string looked up under a decoded key.
        if (config.testMode) {
            TUSDK.setNetworkLogDebug(true);
            ContentResolver resolver = context.getContentResolver();
            String key = StringDecoder.decode("");
            TUSDK.setDebuggerConfig(context, Settings.Secure.getString(resolver, key), null);
        }
        // If either value is blank (empty or whitespace only), SDK init is skipped entirely.
        if (!StringsKt.isBlank(config.timezone) && !StringsKt.isBlank(config.platform)) {
            TUSDK.init(context, config.timezone, config.platform);
        }
    }

    @Override
    public final Object loadInterstitial(FragmentActivity context, AdInfo info, AdEventCallback listener,
                          ContinuationImpl continuation) throws NamedException {
        String s = StringDecoder.decode("");
        if (!Intrinsics.areEqual(info.format, s)){
            throw new NamedException(AdErrorCode.UNSUPPORTED);
        }
        // loadInterstitial passes 0 and loadRewarded passes 1 to the same loader class; whatever
        // load returns, with the continuation passed straight through, is returned unchanged.
        FullScreenAdLoader loader = new FullScreenAdLoader(0);
        return loader.load(context, info, listener, continuation);
    }

    @Override
    public final Object loadRewarded(FragmentActivity context, AdInfo info, AdEventCallback listener,
                          ContinuationImpl continuation) throws NamedException {
        if (!Intrinsics.areEqual(info.format, StringDecoder.decode(""))){
            throw new NamedException(AdErrorCode.UNSUPPORTED);
        }
        FullScreenAdLoader loader = new FullScreenAdLoader(1);
        return loader.load(context, info, listener, continuation);
    }

    @Override
    public final Object loadNative(FragmentActivity context, AdInfo info, AdEventCallback listener,
                          ContinuationImpl continuation) throws NamedException {
        String s = StringDecoder.decode("");
        // Native requests pass if the format matches either of two decoded strings, while the
        // full-screen methods accept only one.
        if (!Intrinsics.areEqual(info.format, s) && !Intrinsics.areEqual(info.format, StringDecoder.decode(""))){
            throw new NamedException(AdErrorCode.UNSUPPORTED);
        }
        NativeAdLoader loader = new NativeAdLoader(3);
        return loader.load(context, info, listener, continuation);
    }

    @Override
    public final Object loadBanner(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) throws NamedException {
        throw new NamedException(AdErrorCode.UNSUPPORTED);
    }

    @Override
    public final Object loadAppOpen(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) throws NamedException {
        throw new NamedException(AdErrorCode.UNSUPPORTED);
    }
}
