package app.trash2;

import android.content.Context;
import android.os.PowerManager;

import bi.p_2;

import ci.i_2;

import com.amaze.trashbin.TrashBin;
import com.bumptech.glide.c_2;

import java.util.concurrent.TimeUnit;

import li.w;

import ph.y_2;

import th.e_2;

import uh.a_2;

import vh.g_2;

import app.context.AppContext;

import app.strings.StringDecoder;

// Runs the trash cleanup periodically while the screen is on.
public final class TrashCleanupCoroutine extends g_2 implements p_2 {
    public int state;
    public final CleanupConfig config;

    public TrashCleanupCoroutine(CleanupConfig config, e_2 continuation) {
        super(2, continuation);
        this.config = config;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new TrashCleanupCoroutine(config, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((TrashCleanupCoroutine) create((w) arg1, (e_2) arg2))
            .invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = a_2.COROUTINE_SUSPENDED;
        int s = state;

        if (s != 0 && s != 1) {
            String msg = StringDecoder.decode("");
            throw new IllegalStateException(msg);
        }

        i_2.t(result);

        while (true) {
            Context ctx = AppContext.getContext();

            String ps = StringDecoder.decode("");
            Object powerMgr = ctx.getSystemService(ps);

            PowerManager pm = powerMgr instanceof PowerManager
                ? (PowerManager) powerMgr
                : null;
            boolean enabled = pm != null && pm.isScreenOn();

            if (!enabled) return y_2.a;

            TrashBin bin = TrashManager.getTrashBin();
            if (bin != null) {
                NonEmptyDirFilter filter = TrashManager.binCallback;
                bin.triggerCleanup(filter);
            }

            long delayHours = config.intervalHours;
            long delayMs = TimeUnit.HOURS.toMillis(delayHours);

            state = 1;
            Object result2 = c_2.F(delayMs, this);
            if (result2 == suspended) {
                return suspended;
            }
        }
    }
}
