/*
 * Comparator-style function that orders FileItems newest first. For first 100 and second 200,
 * compare(200, 100) returns 1, so the older first item sorts after.
 */
package app.lambdas;

import app.files.FileItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SortKeySelector implements Function2 {
    public final int kind;

    public SortKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Integer.valueOf(Intrinsics.compare(((FileItem) second).lastModified, ((FileItem) first).lastModified));
    }
}
