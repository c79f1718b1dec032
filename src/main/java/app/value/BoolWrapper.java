/*
 * Immutable boolean wrapper compared by value. A BoolWrapper never equals other wrapper types
 * holding the same boolean, and hashCode yields 1231 or 1237 as Boolean.hashCode does, so equal
 * wrappers hash the same.
 */
package app.value;

import strings.StringDecoder;


public final class BoolWrapper
{
    public final boolean value;

    public BoolWrapper(boolean value)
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
        if (!(o instanceof BoolWrapper))
        {
            return false;
        }
        BoolWrapper other = (BoolWrapper) o;
        return value == other.value;
    }

    @Override
    public final int hashCode()
    {
        return value ? 1231 : 1237;
    }

    @Override
    public final String toString()
    {
        return new StringBuilder().append(StringDecoder.decode("")).append(value).append(')').toString();
    }
}
