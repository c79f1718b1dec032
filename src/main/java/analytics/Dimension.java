/*
 * Holds an immutable width and height pair; the constructor takes width first, then height.
 */
package analytics;

import strings.StringDecoder;

public final class Dimension {

    public final int width;
    public final int height;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public Dimension(int value2, int value1) {
        this.width = value2;
        this.height = value1;
    }
}
