/*
 * Holds one shared PreviewRenderer instance for the package in a static field.
 */
package app.preview.worker;

public abstract class PopupConstants {
    public static final PreviewRenderer serializer = new PreviewRenderer();
}
