/*
 * Immutable name and float pair with value-based equality, hashing and a readable string form.
 */
package metrics.model;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class StringFloatPair {
    public final String name;
    public final float value;

    public StringFloatPair(String str, float value) {
        this.name = str;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringFloatPair)) return false;
        StringFloatPair otherPair = (StringFloatPair) other;
        if (!Intrinsics.areEqual(this.name, otherPair.name)) return false;
        // Float.compare makes NaN equal to NaN and separates 0.0 from -0.0, consistent with
        // floatToIntBits in hashCode.
        return Float.compare(this.value, otherPair.value) == 0;
    }

    @Override
    final public int hashCode() {
        // name must be non-null for hashCode, since it calls name.hashCode() directly, whereas
        // equals compares names through Intrinsics.areEqual.
        return Float.floatToIntBits(this.value) + (this.name.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("sa2gcdqu39yf"));
        sb.append(this.name).append("nIjFsduK");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
