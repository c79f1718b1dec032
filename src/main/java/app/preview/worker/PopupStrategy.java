/*
 * Contract for MessageStrategy and PopupScheduler: checkPreconditions throws to refuse, execute
 * yields the Span or the suspend marker, and show publishes it.
 */
package app.preview.worker;

import android.content.Context;

import app.navigation.Span;
import kotlin.coroutines.Continuation;

public interface PopupStrategy {
    Object checkPreconditions(Context context, Continuation continuation) throws Exception;

    Object execute(Context context, Continuation continuation) throws Exception;

    void show(Span span, FetchContinuation continuation);
}
