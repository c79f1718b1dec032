/*
 * Immutable holder of one boolean, equal only to another BoolValue with the same value. hashCode
 * gives 1231 for true and 1237 for false, matching Boolean.hashCode, so equal objects share a
 * hash.
 */
package app.value;

import strings.StringDecoder;


public final class BoolValue
{
    public final boolean value;

    public BoolValue(boolean value)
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
        if (!(o instanceof BoolValue))
        {
            return false;
        }
        BoolValue other = (BoolValue) o;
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
