/*
 * Adapts a Kotlin two-argument function into a java.util.Comparator.
 */
package sorting;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ComparatorWrapper implements Comparator {
    public final Function2 compare;
    public final int kind;

    public ComparatorWrapper(Function2 compare, int kind) {
        this.compare = compare;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The function must return a Number, or a ClassCastException is thrown. A long result is
        // narrowed by intValue.
        return ((Number) this.compare.invoke(first, second)).intValue();
    }
}
