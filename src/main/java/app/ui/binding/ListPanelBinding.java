package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilaria.tools.all.R;

import ld.StringDecoder;

public final class ListPanelBinding implements h2.a_2 {
    public final ConstraintLayout root;

    public final AppCompatButton button;

    public final SearchBarBinding searchBar;

    public final RecyclerView list;

    public final HeaderBinding header;

    public ListPanelBinding(ConstraintLayout root, AppCompatButton button,
                            SearchBarBinding searchBar, RecyclerView list,
                            HeaderBinding header) {
        this.root = root;
        this.button = button;
        this.searchBar = searchBar;
        this.list = list;
        this.header = header;
    }

    public static ListPanelBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.a_, null, false);
        int id = R.id.cv;
        AppCompatButton button = (AppCompatButton) com.bumptech.glide.e_2.q(id, view);
        if (button != null) {
            id = R.id.jy;
            View bar = com.bumptech.glide.e_2.q(id, view);
            if (bar != null) {
                SearchBarBinding searchBar = SearchBarBinding.bind(bar);
                id = R.id.oq;
                RecyclerView list = (RecyclerView) com.bumptech.glide.e_2.q(id, view);
                if (list != null) {
                    id = R.id.rr;
                    View headerView = com.bumptech.glide.e_2.q(id, view);
                    if (headerView != null) {
                        // Ids inside the header are looked up in the header view itself.
                        id = R.id.ii;
                        AppCompatImageView icon = (AppCompatImageView) com.bumptech.glide.e_2.q(id, headerView);
                        if (icon != null) {
                            id = R.id.t1;
                            AppCompatTextView title = (AppCompatTextView) com.bumptech.glide.e_2.q(id, headerView);
                            if (title != null) {
                                id = R.id.ta;
                                AppCompatTextView subtitle =
                                        (AppCompatTextView) com.bumptech.glide.e_2.q(id, headerView);
                                if (subtitle != null) {
                                    HeaderBinding header = new HeaderBinding((ConstraintLayout) headerView,
                                            icon, title, subtitle, 1);
                                    return new ListPanelBinding((ConstraintLayout) view, button, searchBar,
                                            list, header);
                                }
                            }
                        }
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
    public final View b() {
        return root;
    }
}
