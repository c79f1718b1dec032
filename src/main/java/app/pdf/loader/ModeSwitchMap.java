package app.pdf.loader;

import mode.ViewMode;

/**
 * Maps {@link ViewMode} constants to switch case numbers.
 */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$mode$ViewMode;

    static {
        int[] is = new int[ViewMode.values().length];
        try {
            is[ViewMode.BROWSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewMode.FOCUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewMode.VIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mode$ViewMode = is;
    }
}
