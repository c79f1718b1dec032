/*
 * Holds the single shared RemoteSettings, created when this class first loads.
 */
package app.settings2;

public abstract class RemoteSettingsHolder {
    public static final RemoteSettings INSTANCE = new RemoteSettings();
}
