/*
 * Enum with two constants, DEFAULT and ALTERNATE, whose ordinals are 0 and 1.
 */
package app.model;

public enum AnchorType {
    DEFAULT,
    ALTERNATE
}
