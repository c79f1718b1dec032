/*
 * Holds an integer start/end range plus mutable title and subtitle text, with value equality based
 * on the range alone.
 */
package app.navigation;

import strings.StringDecoder;


public final class Span {
    public final int start;
    public final int end;
    public String title;
    public String subtitle;

    /**
     * Title and subtitle start as non-null strings, so they can be read before anything sets them.
     */
    public Span(int start, int end) {
        this.start = start;
        this.end = end;
        this.title = "";
        this.subtitle = "";
    }

    // Only start and end take part in equality; title and subtitle do not.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Span)) return false;
        Span that = (Span) obj;
        return this.start == that.start && this.end == that.end;
    }

    @Override
    public final int hashCode() {
        // This is consistent with equals because it uses only start and end. For example, start 2
        // and end 5 give 2*31+5 = 67.
        return start * 31 + end;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The text is a decoded prefix, then start, then end, closed by ')'.
        builder.append(StringDecoder.decode(""));
        builder.append(start).append("");
        return builder.append(end).append(')').toString();
    }
}
