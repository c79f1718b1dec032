/*
 * Deferred action for the document list fragment. Action 0 runs the fragment's inherited back
 * handling through superHandleBack, and any other code opens the trash screen from the fragment's
 * activity.
 */
package app.docs.list;

import androidx.fragment.app.FragmentActivity;
import companion.ActivityCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrashTaskRunnable implements Function0 {

    public final int action;
    public final DocumentListFragment fragment;

    public TrashTaskRunnable(DocumentListFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DocumentListFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                DocumentListFragment.superHandleBack(fragment);
                return unit;
            default:
                int tab = DocumentListFragment.defaultTab;
                // requireActivity throws if the fragment is no longer attached when this runs.
                FragmentActivity requireActivity = fragment.requireActivity();
                ActivityCompanion.openTrash(false, requireActivity);
                return unit;
        }
    }
}
