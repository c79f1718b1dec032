package app.preview.worker;

import android.content.Context;
import android.os.PowerManager;

import app.strings.StringDecoder;

import bi.p_2;

import java.util.concurrent.TimeUnit;

import li.w;

import ph.y_2;

/**
 * Coroutine that runs the preview renderer every minute for as long as the screen is on.
 */
public final class ScreenOnRefreshLoop extends vh.g_2 implements p_2 {

    public int state;
    public final PreviewRenderer renderer;
    public final Context context;

    public ScreenOnRefreshLoop(Context context, PreviewRenderer renderer, th.e_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.renderer = renderer;
    }

    @Override
    public final th.e_2 create(Object obj, th.e_2 continuation) {
        ScreenOnRefreshLoop loop = new ScreenOnRefreshLoop(context, renderer, continuation);
        return loop;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenOnRefreshLoop) create((w) scope, (th.e_2) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        uh.a_2 suspended = uh.a_2.COROUTINE_SUSPENDED;
        int stateIndex = this.state;

        if (stateIndex != 0) {
            if (stateIndex == 1) {
                try {
                    ci.i_2.t(resultValue);
                } catch (Exception caughtExc) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    caughtExc.getMessage();
                }
                long toMillis = TimeUnit.MINUTES.toMillis(1L);
                this.state = 2;
                if (com.bumptech.glide.c_2.F(toMillis, this) == suspended)
                    return suspended;
            } else {
                if (stateIndex != 2)
                    throw new IllegalStateException(StringDecoder.decode(""));
                ci.i_2.t(resultValue);
            }
        } else {
            ci.i_2.t(resultValue);
        }

        long delayMillis;
        do {
            // Refresh only if the screen is still on
            String serviceName = StringDecoder.decode("");
            Context ctx = this.context;
            Object maybeManager = ctx.getSystemService(serviceName);
            PowerManager powerManager = maybeManager instanceof PowerManager ? (PowerManager) maybeManager : null;
            if (powerManager != null ? !powerManager.isScreenOn() : true) {
                return y_2.a;
            }
            try {
                PreviewRenderer activeRender = renderer;
                ReasonPopupStrategy strategy = new ReasonPopupStrategy();
                this.state = 1;
                if (PreviewRenderer.fetchAndApply(activeRender, ctx, strategy, this) == suspended)
                    return suspended;
            } catch (Exception caughtExc) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                caughtExc.getMessage();
            }
            delayMillis = TimeUnit.MINUTES.toMillis(1L);
            this.state = 2;
        } while (com.bumptech.glide.c_2.F(delayMillis, this) != suspended);
        return suspended;
    }
}
