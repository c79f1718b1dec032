/*
 * Search directions, each holding the signed step (+1 or -1) it moves by.
 */
package app.pdf.search;

public enum SearchDirection {
    FORWARD(1),
    BACKWARD(-1);

    public final int step;

    SearchDirection(int step) {
        this.step = step;
    }
}
