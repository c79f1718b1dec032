/*
 * Enum with no constants, so its fields can only hold null.
 */
package token;

public enum TokenState {
}
