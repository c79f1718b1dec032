/*
 * Deferred call that starts processing of a captured list on the document list fragment. Mode 0
 * passes false as startProcessing's flag, and any other mode passes true.
 */
package app.docs.list;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrashListRunnable implements Function0 {

    public final int mode;
    public final DocumentListFragment fragment;
    public final List items;

    /**
     * The list is held by reference, so changes made to it before invoke runs are seen by
     * startProcessing.
     */
    public TrashListRunnable(DocumentListFragment fragment, ArrayList arrayList, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.items = arrayList;
    }

    @Override
    public final Object invoke() {
        int tab;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        DocumentListFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                tab = DocumentListFragment.defaultTab;
                fragment.startProcessing(items, false);
                return unit;
            default:
                tab = DocumentListFragment.defaultTab;
                fragment.startProcessing(items, true);
                return unit;
        }
    }
}
