/*
 * Holds two strings as one value, with equality over both fields; it is the row type that
 * StringPairInsertAdapter binds.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class StringPair {
    public final String first, second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringPair)) return false;

        final StringPair other = (StringPair) o;
        if (!Intrinsics.areEqual(first, other.first)) return false;
        return Intrinsics.areEqual(second, other.second);
    }

    @Override
    public int hashCode() {
        // Equals allows nulls, but hashing calls hashCode on both fields, so each must be non-null
        // here; for example ("a", "b") hashes to 97 * 31 + 98 = 3105.
        final int result = first.hashCode() * 31;
        return second.hashCode() + result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(first);
        sb.append("");
        sb.append(second);
        sb.append(')');
        return sb.toString();
    }
}
