// Stands in for Crashlytics' fetched settings (R8-renamed; Crashlytics is not in this build).
package settings;

public final class AppSettings {
}
