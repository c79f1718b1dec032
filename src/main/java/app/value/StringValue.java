/*
 * Immutable wrapper for one string, equal to another StringValue when the strings are equal.
 * Intrinsics.areEqual lets equals compare null values, and hashCode uses the string's own hash so
 * that equal wrappers hash alike.
 */
package app.value;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class StringValue
{
    public final String value;

    public StringValue(String value)
    {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof StringValue))
        {
            return false;
        }
        StringValue other = (StringValue) o;
        if (!Intrinsics.areEqual(value, other.value))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return value.hashCode();
    }

    @Override
    public final String toString()
    {
        // Prints a decoded prefix, then the value, then a closing parenthesis.
        return new StringBuilder().append(StringDecoder.decode("")).append(value).append(')').toString();
    }
}
