/*
 * fetchAndApply is a state machine over FetchContinuation that calls the strategy's three steps in
 * a fixed order: checkPreconditions, execute, then show with the Span that execute returned. flags
 * records the step. result holds the context and then the strategy, and strategy holds the
 * strategy for the first step only. Failures from any step are thrown to the caller rather than
 * caught here.
 */
package app.preview.worker;

import android.content.Context;

import app.navigation.Span;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;



/**
 * Holds a coroutine scope for preview work and runs a popup strategy's check, load and show steps.
 */
public final class PreviewRenderer {

    public static final PreviewRenderer DEFAULT = PopupConstants.serializer;

    public Job job;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public PreviewRenderer() {
    }

    public static final Object fetchAndApply(
            PreviewRenderer renderer,
            Context context,
            PopupStrategy popupStrategy,
            Continuation continuation) throws Exception {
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
            // Any other continuation, including a FetchContinuation without the top bit, gets a
            // new FetchContinuation wrapping it.
            cont = new FetchContinuation(renderer, continuation);
        }

        Object value = cont.value;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int flags = cont.flags;
        Unit unit = Unit.INSTANCE;
        executed: {
            if (flags != 0) {
                if (flags != 1) {
                    if (flags != 2) {
                        if (flags != 3) {
                            // Any state other than 0 through 3 is rejected.
                            throw new IllegalStateException(StringDecoder.decode(""));
                        }
                        ResultKt.throwOnFailure(value);
                        return unit;
                    }
                    // State 2: execute has finished and value holds its Span; the strategy comes
                    // back from result.
                    strategy = (PopupStrategy) cont.result;
                    ResultKt.throwOnFailure(value);
                    break executed;
                }
                // State 1: checkPreconditions has finished; the strategy and context are restored,
                // then control goes on to execute.
                strategy = cont.strategy;
                context = (Context) cont.result;
                ResultKt.throwOnFailure(value);
            } else {
                ResultKt.throwOnFailure(value);
                cont.result = context;
                cont.strategy = popupStrategy;
                cont.flags = 1;
                if (popupStrategy.checkPreconditions(context, cont) == suspended) {
                    return suspended;
                }
            }

            // result switches from the context to the strategy, since only the strategy is needed
            // after execute.
            cont.result = strategy;
            cont.strategy = null;
            cont.flags = 2;
            value = strategy.execute(context, cont);
            if (value == suspended) {
                return suspended;
            }
        }

        // A result that isn't a Span throws ClassCastException out of this method.
        Span span = (Span) value;
        cont.result = null;
        // State 3 is set before show; a resume in state 3 only checks for failure and returns
        // Unit.
        cont.flags = 3;
        strategy.show(span, cont);
        if (unit == suspended) {
            return suspended;
        }
        return unit;
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it, because the cast to the
     * type variable is erased and never checked at run time; the RuntimeException return type lets
     * a caller write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
