/*
 * Six constants naming menu entry kinds, with no fields or behavior.
 */
package app.ui;

public enum MenuStyle {
    CHECKABLE,
    TERMS,
    LANGUAGE,
    DISPLAY,
    RATE,
    FEEDBACK
}
