/*
 * When invoked, calls resolveState on the reporter of an AdRequestContext; target must be that
 * type, otherwise the cast throws ClassCastException.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import metrics.model.AdRequestContext;

public final class ContextCallback implements Function0 {
    public final Object target;
    public final int kind;

    public ContextCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((AdRequestContext) this.target).reporter.resolveState();
        return Unit.INSTANCE;
    }
}
