/*
 * Immutable double wrapper whose equality and hash use only value, with both fields set from the
 * constructor argument.
 */
package metrics.model;

import strings.StringDecoder;

public final class DoubleValue {
    public final double initialValue;
    public final double value;

    public DoubleValue(double value) {
        this.initialValue = value;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof metrics.model.DoubleValue)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hashCode below.
        return Double.compare(this.value, ((metrics.model.DoubleValue) other).value) == 0;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        return ((int) (doubleToLongBits >>> 32)) ^ ((int) doubleToLongBits);
    }

    @Override
    public final String toString() {
        String prefix = StringDecoder.decode("");
        return prefix + this.value + ")";
    }
}
