/*
 * Gives access to LazyValue.INSTANCE, the serializer for PopupSettings.
 */
package app.config2;

import kotlinx.serialization.KSerializer;

public final class SettingsCompanion {
    public final KSerializer serializer() {
        return LazyValue.INSTANCE;
    }
}
