/*
 * Creates and holds one ServiceLocator when this class is first initialised.
 */
package analytics;

public abstract class SharedHelperHolder {
    public static final ServiceLocator helper = new ServiceLocator();
}
