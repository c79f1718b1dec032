/*
 * Routes an ad's end-of-show events back to the screen that asked for the ad. The int kind chosen
 * at construction picks the receiver. Both callbacks share the same dispatch, so an error and a
 * normal close bring the screen to the same follow-up state. The owner is cast to the concrete
 * fragment type that the kind implies.
 */
package app.browser;

import base.ListOwner;
import app.docs.list.DocumentListFragment;
import app.office.dialogs.SearchFragment;

public final class AdCallbackHandler extends app.ads.callback.AdShowListener {
    /**
     * 0 selects BaseListFragment, 1 selects SearchFragment, and any other value selects
     * DocumentListFragment; owner must be an instance of that type or the cast in the callbacks
     * throws ClassCastException.
     */
    public final int kind;
    public final ListOwner owner;
    public final boolean flag;

    public AdCallbackHandler(ListOwner owner, boolean flag, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    /**
     * A failed ad gets the same treatment as a closed one, so the screen never stays waiting on an
     * ad that did not show.
     */
    @Override
    public final void onError(int code, String message) {
        int kind = this.kind;
        boolean flag = this.flag;
        ListOwner owner = this.owner;
        // The flag is passed through to the fragment's static helper unchanged.
        switch (kind) {
            case 0:
                BaseListFragment.showAdBanner((BaseListFragment) owner, flag);
                return;
            case 1:
                SearchFragment.showTip((SearchFragment) owner, flag);
                return;
            default:
                DocumentListFragment.showHintBanner((DocumentListFragment) owner, flag);
        }
    }

    /**
     * Same dispatch as onError; AdShowCoroutine builds this handler with kind 0, which sends the
     * result to BaseListFragment.showAdBanner.
     */
    @Override
    public final void onAdClosed() {
        int kind = this.kind;
        boolean flag = this.flag;
        ListOwner owner = this.owner;
        switch (kind) {
            case 0:
                BaseListFragment.showAdBanner((BaseListFragment) owner, flag);
                return;
            case 1:
                SearchFragment.showTip((SearchFragment) owner, flag);
                return;
            default:
                DocumentListFragment.showHintBanner((DocumentListFragment) owner, flag);
        }
    }
}
