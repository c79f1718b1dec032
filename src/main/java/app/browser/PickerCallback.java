/*
 * No-argument callback that hands its stored item list to the fragment's processItems; kind 0
 * passes false, and any other kind passes true.
 */
package app.browser;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickerCallback implements Function0 {
    public final BaseListFragment fragment;
    public final List items;
    public final int kind;

    public PickerCallback(BaseListFragment fragment, List items, int kind) {
        this.fragment = fragment;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.processItems(this.items, false);
                break;
            // Any kind other than 0, not only 1, takes this true branch.
            default:
                this.fragment.processItems(this.items, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
