/*
 * Immutable value of two ints, an Anchor reference and a boolean, compared and hashed over all
 * four fields and printed as row, column, anchor and flag in that order.
 */
package geometry;

import strings.StringDecoder;

/**
 * Two int values, an anchor and a flag. The anchor is compared by reference.
 */
public final class Slot {
    public final Anchor anchor;
    public final boolean active;
    public final int column;
    public final int row;

    public Slot(int row, int column, Anchor anchor, boolean isActive) {
        this.row = row;
        this.column = column;
        this.anchor = anchor;
        this.active = isActive;
    }

    /**
     * Fields are checked in the order row, column, anchor, active, and the first mismatch returns
     * false; the same object, or a Slot matching on all four, returns true.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Slot) {
                Slot other = (Slot) obj;
                if (this.row != other.row) {
                    return false;
                }
                if (this.column != other.column) {
                    return false;
                }
                if (this.anchor != other.anchor) {
                    return false;
                }
                if (this.active != other.active) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Example: row 1, column 2 gives (31 + 2) * 31 = 1023, then anchor hash h gives (1023 + h)
        // * 31 plus 1231 when active or 1237 when not; int overflow wraps.
        int i = ((this.row * 31) + this.column) * 31;
        return ((i + this.anchor.hashCode()) * 31) + (this.active ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(this.row).append("");
        sb.append(this.column).append("");
        return sb.append(this.anchor).append(StringDecoder.decode("")).append(this.active).append(')').toString();
    }
}
