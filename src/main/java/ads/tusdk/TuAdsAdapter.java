package ads.tusdk;

import android.app.Application;
import android.content.ContentResolver;
import android.provider.Settings;

import androidx.fragment.app.g0_2;

import ci.j_2;

import com.thinkup.core.api.TUSDK;

import ji.k_2;

import strings.StringDecoder;

import app.ads2.AdNetworkAdapter;

import vh.c_2;

import app.config.AppConfig;

import ads.model.AdInfo;

import ads.tracker.AdListener2;

import app.errors.NamedException;

import ads.errors.AdErrorCode;

import ads.fullscreen.FullScreenAdLoader;

import ads.natives.NativeAdLoader;

public final class TuAdsAdapter extends AdNetworkAdapter {
    @Override
    public final void initialize(Application context, AppConfig config) {
        if (config.testMode) {
            TUSDK.setNetworkLogDebug(true);
            ContentResolver resolver = context.getContentResolver();
            String key = StringDecoder.decode("");
            TUSDK.setDebuggerConfig(context, Settings.Secure.getString(resolver, key), null);
        }
        if (!k_2.X0(config.timezone) && !k_2.X0(config.platform)) {
            TUSDK.init(context, config.timezone, config.platform);
        }
    }

    @Override
    public final Object loadInterstitial(g0_2 context, AdInfo info, AdListener2 listener,
                          c_2 continuation) throws NamedException {
        String s = StringDecoder.decode("");
        if (!j_2.g(info.format, s)){
            throw new NamedException(AdErrorCode.UNSUPPORTED);
        }
        FullScreenAdLoader loader = new FullScreenAdLoader(0);
        return loader.load(context, info, listener, continuation);
    }

    @Override
    public final Object loadRewarded(g0_2 context, AdInfo info, AdListener2 listener,
                          c_2 continuation) throws NamedException {
        if (!j_2.g(info.format, StringDecoder.decode(""))){
            throw new NamedException(AdErrorCode.UNSUPPORTED);
        }
        FullScreenAdLoader loader = new FullScreenAdLoader(1);
        return loader.load(context, info, listener, continuation);
    }

    @Override
    public final Object loadNative(g0_2 context, AdInfo info, AdListener2 listener,
                          c_2 continuation) throws NamedException {
        String s = StringDecoder.decode("");
        if (!j_2.g(info.format, s) && !j_2.g(info.format, StringDecoder.decode(""))){
            throw new NamedException(AdErrorCode.UNSUPPORTED);
        }
        NativeAdLoader loader = new NativeAdLoader(3);
        return loader.load(context, info, listener, continuation);
    }

    @Override
    public final Object loadBanner(g0_2 activity, AdInfo info, AdListener2 listener, c_2 continuation) throws NamedException {
        throw new NamedException(AdErrorCode.UNSUPPORTED);
    }

    @Override
    public final Object loadSplash(g0_2 activity, AdInfo info, AdListener2 listener, c_2 continuation) throws NamedException {
        throw new NamedException(AdErrorCode.UNSUPPORTED);
    }
}
