/*
 * Shared boxed Boolean constants and a compile-time false DEBUG flag.
 */
package util.constants;

public abstract class BooleanConstants {
    public static final Boolean TRUE_VALUE = Boolean.TRUE;
    public static final Boolean FALSE_VALUE = Boolean.FALSE;
    public static final boolean DEBUG = false;
}
