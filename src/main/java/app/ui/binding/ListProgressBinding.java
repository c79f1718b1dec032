/*
 * Binds an already inflated ConstraintLayout holding a search bar, a ProgressBar and a
 * RecyclerView. bind checks them in that order and throws on the first one missing. Several fields
 * alias the same object: container and emptyState are searchBar, action and progressView are
 * progress, and recyclerView is list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilaria.tools.all.R;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListProgressBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final SearchBarBinding searchBar;

    public final SearchBarBinding container;

    public final SearchBarBinding emptyState;

    public final ProgressBar progress;

    public final ProgressBar action;

    public final ProgressBar progressView;

    public final RecyclerView list;

    public final RecyclerView recyclerView;

    public ListProgressBinding(ConstraintLayout root,
                               SearchBarBinding searchBar,
                               ProgressBar progress,
                               RecyclerView list) {
        this.root = root;
        this.searchBar = searchBar;
        this.container = searchBar;
        this.emptyState = searchBar;
        this.progress = progress;
        this.action = progress;
        this.progressView = progress;
        this.list = list;
        this.recyclerView = list;
    }

    public static ListProgressBinding bind(View view) {
        // id mirrors the literal passed to each lookup, so when a view is missing the throw below
        // reports that view's resource name. A missing R.id.ny, for example, leaves id at R.id.ny
        // and skips the list lookup.
        int id = R.id.jy;
        View bar = ViewBindings.findChildViewById(view, R.id.jy);
        if (bar != null) {
            // The nested bar's children are bound before the progress bar is looked up.
            SearchBarBinding searchBar = SearchBarBinding.bind(bar);
            id = R.id.ny;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.ny);
            if (progress != null) {
                id = R.id.op;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.op);
                if (list != null) {
                    return new ListProgressBinding((ConstraintLayout) view, searchBar, progress, list);
                }
            }
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(name));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
