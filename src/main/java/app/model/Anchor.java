/*
 * An immutable value holding an x offset and a y offset measured from an AnchorType origin.
 * Equality, hashing and the text form cover all three fields.
 */
package app.model;

import strings.StringDecoder;

public final class Anchor {
    public final float offsetX;
    public final float offsetY;
    public final AnchorType origin;

    public Anchor(float offsetX, float offsetY, AnchorType origin) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.origin = origin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Anchor)) {
            return false;
        }
        Anchor anchor = (Anchor) obj;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f. This keeps
        // equals consistent with floatToIntBits in hashCode.
        if (Float.compare(this.offsetX, anchor.offsetX) != 0 || Float.compare(this.offsetY, anchor.offsetY) != 0) {
            return false;
        }
        return this.origin == anchor.origin;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31: (bits(x) * 31 + bits(y)) * 31 +
        // origin.hashCode(). A null origin makes this throw NullPointerException, while equals
        // accepts a null origin.
        int result = Float.floatToIntBits(this.offsetX) * 31;
        result = (Float.floatToIntBits(this.offsetY) + result) * 31;
        return this.origin.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(this.offsetX);
        sb.append(StringDecoder.decode(""));
        sb.append(this.offsetY);
        sb.append(StringDecoder.decode(""));
        sb.append(this.origin);
        sb.append(')');
        return sb.toString();
    }
}
