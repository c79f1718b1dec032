/*
 * PopupStrategy that shows one fixed message instead of choosing among configured popups.
 * checkPreconditions refuses only in test mode or landscape. execute builds the Span at once
 * without suspending, and show posts it on RequestResultBus.
 */
package app.preview.worker;

import android.content.Context;

import app.bus.RequestResultBus;
import app.navigation.Span;
import app.navigation.SpanTab;
import strings.StringDecoder;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.core.DocumentManagerApp;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;


public final class MessageStrategy implements PopupStrategy {
    public final String message;

    public MessageStrategy(String message) {
        this.message = message;
    }

    @Override
    public final void show(Span span, FetchContinuation continuation) {
        RequestResultBus.postResult(RequestResultBus.INSTANCE, new SpanTab(span));
    }

    @Override
    public final Object execute(Context context, Continuation continuation) {
        // Type 4, variant 1; resolveSpan sets no text for this type, so the message and a fixed
        // resource supply title and subtitle here.
        Span span = new Span(4, 1);
        span.title = this.message;
        span.subtitle = ContextCompat.getString(context, R.string.f3);
        return span;
    }

    public final Object checkPreconditions(Context context, Continuation continuation) throws Exception {
        if (DocumentManagerApp.isTestMode) {
            throw new Exception(StringDecoder.decode(""));
        }
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so popups are refused in
        // landscape.
        if (2 == context.getResources().getConfiguration().orientation) {
            throw new Exception(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
