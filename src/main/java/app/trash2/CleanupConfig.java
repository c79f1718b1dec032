package app.trash2;

import com.bumptech.glide.c_2;

import li.f0_2;
import li.l1_2;

public final class CleanupConfig {
    public static final CleanupConfig DEFAULT = Defaults.DEFAULT_CONFIG;

    public final qi.e_2 lazyDispatcher;
    public final long intervalHours;

    public l1_2 scope;

    public CleanupConfig() {
        this.lazyDispatcher = c_2.d(f0_2.b);
        this.intervalHours = 1L;
    }
}
