/*
 * Indexed by ordinal: HIGHLIGHT gives 1, UNDERLINE 2 and STRIKE_OUT 3, and any other constant
 * stays at the array default of 0.
 */
package app.pdf.loader;

import app.pdf.edit.EditType;

/**
 * Maps {@link EditType} constants to switch case numbers.
 */
public abstract class ModeSwitchMap {
    public static final int[] editTypeCases;

    static {
        int[] is = new int[EditType.values().length];
        // Each entry is set in its own try, so a constant missing at run time leaves only its own
        // entry at 0.
        try {
            is[EditType.HIGHLIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EditType.UNDERLINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EditType.STRIKE_OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        editTypeCases = is;
    }
}
