/*
 * Exposes one shared instance through INSTANCE and declares no other members.
 */
package permissions;

public final class PermissionState {
    public static final PermissionState INSTANCE = new PermissionState();
}
