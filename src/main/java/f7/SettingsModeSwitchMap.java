/*
 * A switch lookup table indexed by RevenueType ordinal: PRIMARY maps to case 1, every other slot
 * stays 0, and a missing constant is ignored.
 */
package f7;

import adrevenue.RevenueType;

public abstract class SettingsModeSwitchMap {
    public static final int[] $SwitchMap$t6$SettingsMode;

    static {
        int[] mapping = new int[RevenueType.values().length];
        try {
            mapping[RevenueType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$t6$SettingsMode = mapping;
    }
}
