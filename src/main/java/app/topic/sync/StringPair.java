/*
 * An immutable pair of strings compared by value; TopicUploadCoroutine uses it to carry a
 * preference key and a default host across a suspension.
 */
package app.topic.sync;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringPair)) {
            return false;
        }
        StringPair otherCopy = (StringPair) other;
        return Intrinsics.areEqual(this.first, otherCopy.first) && Intrinsics.areEqual(this.second, otherCopy.second);
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31 * first + second scheme; unlike equals, it throws
        // NullPointerException if either field is null.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(this.first).append("");
        return sb.append(this.second).append(')').toString();
    }
}
