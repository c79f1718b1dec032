/*
 * RecyclerView adapter that creates PageViews on demand and binds each one to a page of the
 * DocumentSession. It keeps pageViews in step with binding and recycling, so each page index maps
 * only to the view that still displays it. A shared BitmapCache sits next to the map for the page
 * views.
 */
package render;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.trash.FormatUtils;

import com.prilaria.tools.all.ui.views.viewer.MyPDFView;

import pageview.BitmapCache;
import pageview.PageView;
import quarevel.DocumentSession;

/**
 * Adapter of the viewer's pages: one PageView a page, with the bound ones by page index.
 */
public final class PageRenderer extends RecyclerView.Adapter {
    public final MyPDFView view;
    public final DocumentSession session;
    /**
     * Maps page index to bound PageView. An entry is removed only while that same view is still
     * the one registered under the index.
     */
    public final SparseArray pageViews = new SparseArray();
    public final BitmapCache bitmapCache = new BitmapCache();

    public PageRenderer(MyPDFView view, DocumentSession session) {
        this.view = view;
        this.session = session;
    }

    @Override
    public final int getItemCount() {
        // The count is read straight from session.pageCount, so any change in the page count needs
        // an adapter notify to be seen.
        return this.session.pageCount;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PageView pageView = new PageView(parent.getContext(), this);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves a 6dp gap below each page.
        params.bottomMargin = (int) FormatUtils.dpToPx(6.0F);
        pageView.setLayoutParams(params);
        return new PageHolder(pageView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageView pageView = ((PageHolder) holder).pageView;
        // A reused view may still be registered under its old index. It is removed there first,
        // and only if it is the registered view, so a newer view already bound to that index is
        // not dropped.
        if (pageView.pageIndex >= 0 && this.pageViews.get(pageView.pageIndex) == pageView) {
            this.pageViews.remove(pageView.pageIndex);
        }
        pageView.bind(this.session, position);
        this.pageViews.put(position, pageView);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        PageView pageView = ((PageHolder) holder).pageView;
        if (pageView.pageIndex >= 0 && this.pageViews.get(pageView.pageIndex) == pageView) {
            this.pageViews.remove(pageView.pageIndex);
        }
        // The index entry goes before release, while pageIndex still names the page the view held.
        pageView.release();
    }
}
