/*
 * No-argument callback that opens the trash screen from the fragment's host activity, passing
 * false, and returns Unit.
 */
package app.browser;

import companion.ActivityCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BannerClickListener implements Function0 {
    public final BaseListFragment fragment;
    public final int kind;

    public BannerClickListener(BaseListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached when this runs.
        ActivityCompanion.openTrash(false, this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
