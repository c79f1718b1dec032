/*
 * Holds the shared CleanupConfig instance that CleanupConfig.DEFAULT refers to.
 */
package app.trash2;

public abstract class Defaults {

    public static final CleanupConfig DEFAULT_CONFIG = new CleanupConfig();
}
