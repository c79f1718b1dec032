/*
 * Builds a binding for a list item card laid out as a ConstraintLayout with four image views and
 * two text views. inflate creates the item under a RecyclerView parent without attaching it, then
 * bind looks up each child by id in a fixed order and fails on the first one missing. Some fields
 * are aliases: mark is icon2, icon is icon4, details is titleText and name is subtitleText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilaria.tools.all.R;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding implements ViewBinding {
    /**
     * bind always stores 1 here.
     */
    public final int kind;

    public final ConstraintLayout root;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView mark;
    public final AppCompatImageView icon3;
    public final AppCompatImageView icon4;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView details;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView name;

    /**
     * Receives six child views and fills ten view fields plus root; four of those fields duplicate
     * an argument.
     */
    public ItemCardBinding(ConstraintLayout root, AppCompatImageView icon1,
                           AppCompatImageView icon2, AppCompatImageView icon3,
                           AppCompatImageView icon4, AppCompatTextView titleText,
                           AppCompatTextView subtitleText, int kind) {
        this.kind = kind;
        this.root = root;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.mark = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon = icon4;
        this.titleText = titleText;
        this.details = titleText;
        this.subtitleText = subtitleText;
        this.name = subtitleText;
    }

    /**
     * Looks up R.id.ia, R.id.im, R.id.ip, R.id.je, R.id.sq and R.id.ss in that order. The first
     * one found null throws a NullPointerException whose message is the StringDecoder.decode
     * result followed by that id's resource name, and the later ids are never checked. The view
     * itself must be a ConstraintLayout for the final cast to succeed.
     */
    public static ItemCardBinding bind(View view) {
        AppCompatImageView icon1 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ia);
        if (icon1 == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(R.id.ia)));
        }
        AppCompatImageView icon2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.im);
        if (icon2 == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(R.id.im)));
        }
        AppCompatImageView icon3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ip);
        if (icon3 == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(R.id.ip)));
        }
        AppCompatImageView icon4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.je);
        if (icon4 == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(R.id.je)));
        }
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.sq);
        if (titleText == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(R.id.sq)));
        }
        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ss);
        if (subtitleText == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(R.id.ss)));
        }

        return new ItemCardBinding(
                (ConstraintLayout) view,
                icon1,
                icon2,
                icon3,
                icon4,
                titleText,
                subtitleText,
                1
        );
    }

    /**
     * Passes the RecyclerView as parent with attachToRoot false. The item gets layout params
     * suited to the list, while adding it to the list is left to the caller.
     */
    public static ItemCardBinding inflate(LayoutInflater inflater,
                                          RecyclerView parent) {
        View view = inflater.inflate(R.layout.ce, parent, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        // Only a default branch exists, so the result is root whatever kind holds.
        switch (kind) {
            default:
                return root;
        }
    }
}
