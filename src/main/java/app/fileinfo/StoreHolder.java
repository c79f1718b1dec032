/*
 * Keeps one ActivityStack in a static field, created when StoreHolder is first initialized.
 */
package app.fileinfo;

public abstract class StoreHolder {
    public static final ActivityStack INSTANCE = new ActivityStack();
}
