/*
 * Runs the wrapped function on invoke, discards its result and returns Unit; every kind takes the
 * single default branch.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredCallback implements Function0 {
    public final int kind;
    public final Function0 action;

    public DeferredCallback(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
