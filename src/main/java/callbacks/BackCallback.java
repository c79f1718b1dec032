/*
 * Adapts OfficeAct's exitToHome to a Kotlin no-argument function. Every kind takes the single
 * default branch, and target must be an OfficeAct or the cast throws.
 */
package callbacks;

import com.prilaria.tools.all.ui.func.office.OfficeAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackCallback implements Function0 {
    public final int kind;
    public final Object target;

    public BackCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                ((OfficeAct) this.target).exitToHome();
                return Unit.INSTANCE;
        }
    }
}
