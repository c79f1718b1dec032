/*
 * Click handler whose kind decides whether a click switches the owning fragment or runs a search
 * with the clicked view.
 */
package app.office.dialogs;

import android.view.View;


public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchFragment owner;

    public ToolbarClickListener(SearchFragment searchFragment, int kind) {
        this.kind = kind;
        this.owner = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls switchFragment; every other kind performs a search, passing the clicked
        // view.
        switch (this.kind) {
            case 0: {
                SearchFragment searchFragment = this.owner;
                Object encoderConfig = SearchFragment.nullAdSlot;
                searchFragment.switchFragment();
                break;
            }
            default: {
                SearchFragment searchFragment = this.owner;
                Object encoderConfig = SearchFragment.nullAdSlot;
                searchFragment.performSearch(view);
                break;
            }
        }
    }
}
