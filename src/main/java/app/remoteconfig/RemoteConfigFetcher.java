package app.remoteconfig;

import app.ads2.LazyInitSupplier;
import app.core.PoolHolder;
import app.strings.StringDecoder;

import ci.l_2;
import ci.p_2;
import ci.w;
import ci.y_2;

import com.prilaria.tools.all.common.config.room.ConfigDatabase;
import com.google.android.gms.tasks.Task;

import configs.EncoderConfig;

import hi.j_2;

import java.util.concurrent.TimeUnit;

import li.f0_2;

public final class RemoteConfigFetcher {

    public static final j_2[] delegates;
    public static final EncoderConfig defaultValue;
    public static final RemoteConfigFetcher instance;
    public bi.a_2 onComplete;
    public boolean enabled;
    public final qi.e_2 scope;

    // Throws when the stored fetch time lies less than 15 minutes back
    public static void enforceMinInterval(boolean checkInterval) throws Exception {
        if (!checkInterval) {
            return;
        }
        PoolHolder delegate = new PoolHolder(StringDecoder.decode(""), Long.valueOf(0L));
        long currentTimeMillis = System.currentTimeMillis();
        j_2 property = delegates[2];
        long longValue = ((Number) delegate.getValue()).longValue();
        if (currentTimeMillis - longValue < TimeUnit.MINUTES.toMillis(15L)) {
            throw new Exception(StringDecoder.decode(""));
        }
    }

    static {
        j_2[] properties = new j_2[3];
        l_2 propertyReference = new l_2(RemoteConfigFetcher.class, StringDecoder.decode(""), StringDecoder.decode(""));
        w.a.getClass();
        properties[0] = propertyReference;
        properties[1] = new l_2(RemoteConfigFetcher.class, StringDecoder.decode(""), StringDecoder.decode(""));
        properties[2] = new p_2(RemoteConfigFetcher.class, StringDecoder.decode(""), StringDecoder.decode(""));
        delegates = properties;
        defaultValue = new EncoderConfig(null);
        instance = ConfigHolder.instance;
    }

    public RemoteConfigFetcher() {
        this.onComplete = new LazyInitSupplier(5);
        this.enabled = true;
        this.scope = com.bumptech.glide.c_2.d(f0_2.b);
    }

    public static String getConfigValue(String key) {
        ConfigDatabase.Companion.getClass();
        return ((ConfigDatabase) ConfigDatabase.instance.getValue()).getConfigValue(key);
    }

    public final void fetchConfig(boolean checkFreq) {
        try {
            if (!this.enabled) {
                throw new Exception(StringDecoder.decode(""));
            }
            enforceMinInterval(checkFreq);
            try {
                Task task = y_2.m().a();
                task.addOnSuccessListener(new CallbackWrapper(0, new DispatchFunction(this, 0)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
