/*
 * The outcome of a permission request, telling a permanent denial apart.
 */
package app.permission;

public enum PermissionStatus {
    GRANTED,
    DENIED,
    PERMANENTLY_DENIED
}
