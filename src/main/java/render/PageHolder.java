/*
 * ViewHolder that keeps its PageView typed, so adapters reach it without casting.
 */
package render;

import androidx.recyclerview.widget.RecyclerView;

import pageview.PageView;

public final class PageHolder extends RecyclerView.ViewHolder {
    public final PageView pageView;

    public PageHolder(PageView pageView) {
        super(pageView);
        this.pageView = pageView;
    }
}
