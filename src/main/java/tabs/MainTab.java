package tabs;

import com.prilaria.tools.all.R;

public enum MainTab {
    HOME(R.id.qr),
    FILES(R.id.qu),
    FAVORITES(R.id.qs),
    RECENT(R.id.qt);

    public final int itemId;

    MainTab(int itemId) {
        this.itemId = itemId;
    }
}
