/*
 * A two-step deferred action on a TabbedFragment. Kind 0 puts a kind 1 action into the fragment's
 * selectionHandler and then calls request on its pendingActions. Kind 1 later starts the document
 * scanner. The handler is installed before request is called, so it is already in place when the
 * second step is triggered.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final TabbedFragment input;

    public DeferredAction(TabbedFragment fragment, int kind) {
        this.kind = kind;
        this.input = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        TabbedFragment fragment = this.input;
        switch (kind) {
            case 0: {
                int defV = TabbedFragment.DEFAULT_FLAGS;
                // This assignment must come before request(), so the fragment already holds the
                // follow-up action when pendingActions responds.
                fragment.selectionHandler = new DeferredAction(fragment, 1);
                fragment.pendingActions.request();
                return unit;
            }
            default: {
                int nameCheckCount = TabbedFragment.DEFAULT_FLAGS;
                // Any kind other than 0 reaches this branch, so kind 1 and unexpected values both
                // start the scanner.
                fragment.startDocumentScanner();
                return unit;
            }
        }

    }
}
