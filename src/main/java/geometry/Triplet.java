/*
 * Mutable value holding three fixed ints and a settable state that starts at zero; equality,
 * hashing and the text form all include state.
 */
package geometry;

import strings.StringDecoder;

/**
 * Three fixed int values plus a mutable fourth one; equality and hashing cover all four.
 */
public final class Triplet {
    public final int first;
    public final int second;
    public final int third;
    /**
     * The only mutable field; since equals and hashCode read it, changing it while the object sits
     * in a hashed collection stops that entry from being found.
     */
    public int state;

    public Triplet(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Triplet) {
                Triplet other = (Triplet) obj;
                if (this.first != other.first) {
                    return false;
                }
                if (this.second != other.second) {
                    return false;
                }
                if (this.third != other.third) {
                    return false;
                }
                if (this.state != other.state) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Example: 1, 2, 3 with state 0 gives ((31 + 2) * 31 + 3) * 31 = 31806; overflow wraps.
        return (((((this.first * 31) + this.second) * 31) + this.third) * 31) + this.state;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(this.first).append("");
        sb.append(this.second).append("");
        sb.append(this.third).append("");
        return sb.append(this.state).append(')').toString();
    }
}
