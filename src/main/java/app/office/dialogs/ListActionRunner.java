/*
 * Deferred callback that hands a fixed list to the fragment's processItems, with the boolean flag
 * chosen by kind, and returns Unit.
 */
package app.office.dialogs;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListActionRunner implements Function0 {
    public final int kind;
    public final List items;
    public final SearchFragment owner;

    public ListActionRunner(SearchFragment searchFragment, List list, int kind) {
        this.kind = kind;
        this.owner = searchFragment;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        List list = this.items;
        SearchFragment searchFragment = this.owner;
        // Kind 0 passes false; every other kind passes true.
        switch (kind) {
            case 0: {
                Object encoderConfig = SearchFragment.nullAdSlot;
                searchFragment.processItems(list, false);
                break;
            }
            default: {
                Object encoderConfig = SearchFragment.nullAdSlot;
                searchFragment.processItems(list, true);
                break;
            }
        }
        return unit;
    }
}
