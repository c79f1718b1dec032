/*
 * Holds the one FileBeanStore created when this class initializes; FileBeanStore.DEFAULT reads it.
 */
package app.filebean;

public abstract class FileBeanHolder {
    public static final FileBeanStore instance = new FileBeanStore();
}
