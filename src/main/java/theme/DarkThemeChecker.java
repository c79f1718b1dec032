/*
 * Singleton whose isDark check is true only when the default night mode is MODE_NIGHT_YES.
 * Follow-system and other modes give false.
 */
package theme;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.functions.Function0;

public final class DarkThemeChecker {
    public static final DarkThemeChecker instance = new DarkThemeChecker();

    public final Function0 isDark = () -> AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
}
