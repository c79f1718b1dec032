package app.preview.worker;

import android.content.Context;

import app.navigation.Span;
import app.strings.StringDecoder;

import li.f0_2;
import li.l1_2;

import ph.y_2;

/**
 * Holds a coroutine scope for preview work and runs a popup strategy's check, load and show steps.
 */
public final class PreviewRenderer {

    public static final PreviewRenderer DEFAULT = PreviewRendererHolder.INSTANCE;

    public l1_2 job;
    public final qi.e_2 previewRendererExtraKey = com.bumptech.glide.c_2.d(f0_2.b);

    public PreviewRenderer() {
    }

    public static final Object fetchAndApply(
            PreviewRenderer renderer,
            Context context,
            ReasonPopupStrategy popupStrategy,
            th.e_2 continuation) throws Exception {
        PopupStrategy strategy = popupStrategy;
        FetchContinuation cont;
        resolved: {
            // Reuse the continuation when this call is resumed by its own state machine
            if (continuation instanceof FetchContinuation) {
                cont = (FetchContinuation) continuation;
                int pendingFlags = cont.flags;
                if ((pendingFlags & 0x80000000) != 0) {
                    cont.flags = pendingFlags - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            cont = new FetchContinuation(renderer, continuation);
        }

        Object value = cont.value;
        Object suspended = uh.a_2.COROUTINE_SUSPENDED;
        int flags = cont.flags;
        y_2 unit = y_2.a;
        executed: {
            if (flags != 0) {
                if (flags != 1) {
                    if (flags != 2) {
                        if (flags != 3) {
                            throw new IllegalStateException(StringDecoder.decode(""));
                        }
                        ci.i_2.t(value);
                        return unit;
                    }
                    strategy = (PopupStrategy) cont.result;
                    ci.i_2.t(value);
                    break executed;
                }
                strategy = cont.strategy;
                context = (Context) cont.result;
                ci.i_2.t(value);
            } else {
                ci.i_2.t(value);
                cont.result = context;
                cont.strategy = popupStrategy;
                cont.flags = 1;
                if (popupStrategy.checkPreconditions(context, cont) == suspended) {
                    return suspended;
                }
            }

            cont.result = strategy;
            cont.strategy = null;
            cont.flags = 2;
            value = strategy.execute(context, cont);
            if (value == suspended) {
                return suspended;
            }
        }

        Span span = (Span) value;
        cont.result = null;
        cont.flags = 3;
        strategy.show(span, cont);
        if (unit == suspended) {
            return suspended;
        }
        return unit;
    }
}
