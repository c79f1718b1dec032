/*
 * Creates the single RemoteConfigFetcher that RemoteConfigFetcher.instance reuses.
 */
package app.remoteconfig;

public abstract class ConfigHolder {
    public static final RemoteConfigFetcher instance = new RemoteConfigFetcher();
}
