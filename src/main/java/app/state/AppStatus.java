/*
 * A stateless singleton whose private constructor makes INSTANCE the only instance.
 */
package app.state;

public final class AppStatus {
    public static final AppStatus INSTANCE = new AppStatus();

    private AppStatus() {
    }
}
