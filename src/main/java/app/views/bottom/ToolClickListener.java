/*
 * Turns one fixed action code, chosen at construction, into a call on the shared MultiBottomBar
 * whenever a view using this listener is clicked.
 */
package app.views.bottom;

import android.view.View;

import app.pdf.edit.EditType;
import app.pdf.edit.PageStatus;

import com.prilaria.tools.all.ui.views.bottom.MultiBottomBar;

/**
 * Clicks on the bottom bar: tools 0-2 mark text (highlight, underline, strike-out), tool 3 draws ink,
 * 4 and 5 step to the previous and the next search hit.
 */
public final class ToolClickListener implements View.OnClickListener {
    public final MultiBottomBar bar;
    public final int action;

    public ToolClickListener(MultiBottomBar bar, int action) {
        this.bar = bar;
        this.action = action;
    }

    /**
     * Codes 0 to 3 pass the clicked view's ID, a page status and an edit type to selectItem:
     * SELECT for the three text marks, DRAW with DEFAULT for ink.
     */
    @Override
    public final void onClick(View view) {
        MultiBottomBar bar = this.bar;
        switch (this.action) {
            case 0:
                bar.selectItem(view.getId(), PageStatus.SELECT, EditType.HIGHLIGHT);
                return;
            case 1:
                bar.selectItem(view.getId(), PageStatus.SELECT, EditType.UNDERLINE);
                return;
            case 2:
                bar.selectItem(view.getId(), PageStatus.SELECT, EditType.STRIKE_OUT);
                return;
            case 3:
                bar.selectItem(view.getId(), PageStatus.DRAW, EditType.DEFAULT);
                return;
            case 4:
                bar.navigateSearch(true);
                return;
            // Every code outside 0 to 4, not just 5, lands here and calls navigateSearch(false).
            default:
                bar.navigateSearch(false);
        }
    }
}
