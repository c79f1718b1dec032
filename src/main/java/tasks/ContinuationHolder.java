/*
 * Immutable wrapper around a single owner object reference.
 */
package tasks;

public final class ContinuationHolder {
    public final Object owner;

    public ContinuationHolder(Object owner) {
        this.owner = owner;
    }
}
