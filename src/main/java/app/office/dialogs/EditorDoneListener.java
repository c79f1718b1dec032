/*
 * Turns the keyboard's search action in the search field into a search on the owning fragment, and
 * reports whether the action was consumed.
 */
package app.office.dialogs;

import android.view.KeyEvent;
import android.widget.TextView;


public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final SearchFragment owner;

    public EditorDoneListener(SearchFragment searchFragment) {
        this.owner = searchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        Object encoderConfig = SearchFragment.nullAdSlot;
        SearchFragment searchFragment = this.owner;
        boolean handled = true;
        // 3 is the IME "search" action.
        if (3 == actionId) {
            searchFragment.performSearch(view);
        } else {
            // Any other action returns false, so the text view falls back to its default handling
            // for that action.
            handled = false;
        }
        return handled;
    }
}
