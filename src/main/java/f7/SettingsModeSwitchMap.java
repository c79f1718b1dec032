package f7;

import app.settings2.SettingsMode;

public abstract class SettingsModeSwitchMap {
    public static final int[] $SwitchMap$t6$SettingsMode;

    static {
        int[] mapping = new int[SettingsMode.values().length];
        try {
            mapping[SettingsMode.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$t6$SettingsMode = mapping;
    }
}
