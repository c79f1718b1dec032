package app.config2;

public final class SettingsCompanion {
    public final ui.c_2 serializer() {
        return LazyValue.INSTANCE;
    }
}
