/*
 * Holds a PreloadScope that is created once, when this class is initialized.
 */
package app.preload;

public abstract class PreloadHolder {
    public static final PreloadScope scope = new PreloadScope();
}
