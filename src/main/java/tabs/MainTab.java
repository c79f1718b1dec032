/*
 * Main tabs, each paired with an R.id value kept in itemId.
 */
package tabs;

import com.prilaria.tools.all.R;

public enum MainTab {
    HOME(R.id.qr),
    FILES(R.id.qu),
    RECENT(R.id.qs),
    FAVORITES(R.id.qt);

    public final int itemId;

    MainTab(int itemId) {
        this.itemId = itemId;
    }
}
