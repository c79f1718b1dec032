package app.fileinfo;

// Holds the shared PathUtils instance
public abstract class UtilsHolder {
    public static final PathUtils utils = new PathUtils();
}
