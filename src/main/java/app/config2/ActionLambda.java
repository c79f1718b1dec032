/*
 * A Kotlin one-argument function that ignores its argument and id and always returns Unit.
 */
package app.config2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function1 {
    public final int id;

    public ActionLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
