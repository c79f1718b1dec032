/*
 * Inflates a panel layout with no parent and binds its button, a nested search bar, a RecyclerView
 * and a header made of an icon and two texts. Lookups run in a fixed nested order, and the first
 * missing view ends in a NullPointerException naming its resource. Two fields are aliases:
 * layoutEmpty is searchBar and rvHistory is list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilaria.tools.all.R;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListPanelBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatButton button;

    public final SearchBarBinding searchBar;

    public final SearchBarBinding layoutEmpty;

    public final RecyclerView list;

    public final RecyclerView rvHistory;

    public final HeaderBinding header;

    public ListPanelBinding(ConstraintLayout root, AppCompatButton button,
                            SearchBarBinding searchBar, RecyclerView list,
                            HeaderBinding header) {
        this.root = root;
        this.button = button;
        this.searchBar = searchBar;
        this.layoutEmpty = searchBar;
        this.list = list;
        this.rvHistory = list;
        this.header = header;
    }

    /**
     * Inflating with a null parent means the root gets no layout params from a parent, so the
     * caller must supply them when it attaches the view.
     */
    public static ListPanelBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.a_, null, false);
        // id is reassigned before each lookup so that the throw at the bottom names the view that
        // failed. For example, if R.id.oq is missing, id is R.id.oq when control falls out of the
        // nested ifs.
        int id = R.id.cv;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.jy;
            View bar = ViewBindings.findChildViewById(view, id);
            if (bar != null) {
                // The search bar's children are resolved by SearchBarBinding.bind before the list
                // is searched.
                SearchBarBinding searchBar = SearchBarBinding.bind(bar);
                id = R.id.oq;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (list != null) {
                    id = R.id.rr;
                    View headerView = ViewBindings.findChildViewById(view, id);
                    if (headerView != null) {
                        // Ids inside the header are looked up in the header view itself.
                        id = R.id.ii;
                        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(headerView, id);
                        if (icon != null) {
                            id = R.id.t1;
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(headerView, id);
                            if (title != null) {
                                id = R.id.ta;
                                AppCompatTextView subtitle =
                                        (AppCompatTextView) ViewBindings.findChildViewById(headerView, id);
                                if (subtitle != null) {
                                    // The header binding is built here from the three header
                                    // children with kind 1, rather than through a separate bind
                                    // call.
                                    HeaderBinding header = new HeaderBinding((ConstraintLayout) headerView,
                                            icon, title, subtitle, 1);
                                    return new ListPanelBinding((ConstraintLayout) view, button, searchBar,
                                            list, header);
                                }
                            }
                        }
                        // Header failures use headerView's resources and throw here, so they never
                        // reach the outer throw below.
                        String name = headerView.getResources().getResourceName(id);
                        throw new NullPointerException(StringDecoder.decode("").concat(name));
                    }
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
