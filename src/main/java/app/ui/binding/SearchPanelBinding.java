/*
 * Inflates a LinearLayout panel under a parent and binds two buttons, a search bar and a title
 * text. The lookup is a nested chain that checks each view in turn. Each failure branch throws its
 * own NullPointerException, built from StringDecoder.decode's result and the missing id's resource
 * name. Two ConstraintLayouts, R.id.ds and R.id.dz, must exist but are not kept in the binding.
 * The search bar binding is assembled here from the edit text and image view inside it, rather
 * than through SearchBarBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilaria.tools.all.R;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchPanelBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final SearchBarBinding searchBar;
    public final AppCompatTextView title;

    public SearchPanelBinding(LinearLayout root, AppCompatButton firstButton,
                              AppCompatButton secondButton, SearchBarBinding searchBar,
                              AppCompatTextView title) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.searchBar = searchBar;
        this.title = title;
    }

    /**
     * The parent only supplies layout params because attachToRoot is false. The panel is not added
     * to it, so the caller must attach the returned root.
     */
    public static SearchPanelBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent) {
        View view = inflater.inflate(R.layout.bg, parent, false);
        // Checks run in this order: R.id.cw, R.id.cy, R.id.ds, R.id.dz, R.id.k2, then R.id.gc and
        // R.id.i3 inside the search bar, then R.id.t9. Only the first missing one is reported.
        AppCompatButton first = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cw);
        if (first != null) {
            AppCompatButton second = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cy);
            if (second != null) {
                // These two lookups act only as presence checks; each result is cast, compared to
                // null, then dropped.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ds) != null) {
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dz) != null) {
                        View searchBar = ViewBindings.findChildViewById(view, R.id.k2);
                        if (searchBar != null) {
                            // The edit text and close image are searched within the search bar
                            // view, not the whole panel, so matching ids elsewhere in the panel do
                            // not satisfy these checks.
                            AppCompatEditText input = (AppCompatEditText) ViewBindings.findChildViewById(searchBar, R.id.gc);
                            if (input != null) {
                                AppCompatImageView close =
                                        (AppCompatImageView) ViewBindings.findChildViewById(searchBar, R.id.i3);
                                if (close != null) {
                                    // Built directly with the constructor, so no SearchBarBinding
                                    // factory runs for this bar.
                                    SearchBarBinding bar = new SearchBarBinding(
                                            (ConstraintLayout) searchBar,
                                            input,
                                            close
                                    );
                                    AppCompatTextView title =
                                            (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.t9);
                                    if (title != null) {
                                        return new SearchPanelBinding(
                                                (LinearLayout) view,
                                                first,
                                                second,
                                                bar,
                                                title
                                        );
                                    }
                                    // Reached only when every earlier view was found, so the title
                                    // is the one view reported.
                                    throw new NullPointerException(
                                            StringDecoder.decode("")
                                                    .concat(view.getResources().getResourceName(R.id.t9))
                                    );
                                }
                                // Failures for views inside the search bar resolve the resource
                                // name through searchBar's resources instead of the root's.
                                throw new NullPointerException(
                                        StringDecoder.decode("")
                                                .concat(searchBar.getResources().getResourceName(R.id.i3))
                                );
                            }
                            throw new NullPointerException(
                                    StringDecoder.decode("")
                                            .concat(searchBar.getResources().getResourceName(R.id.gc))
                            );
                        }
                        throw new NullPointerException(
                                StringDecoder.decode("")
                                        .concat(view.getResources().getResourceName(R.id.k2))
                        );
                    }
                    throw new NullPointerException(
                            StringDecoder.decode("")
                                    .concat(view.getResources().getResourceName(R.id.dz))
                    );
                }
                throw new NullPointerException(
                        StringDecoder.decode("")
                                .concat(view.getResources().getResourceName(R.id.ds))
                );
            }
            throw new NullPointerException(
                    StringDecoder.decode("")
                            .concat(view.getResources().getResourceName(R.id.cy))
            );
        }

        // Reached when the first button is absent, before any other lookup runs.
        throw new NullPointerException(
                StringDecoder.decode("")
                        .concat(view.getResources().getResourceName(R.id.cw))
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
