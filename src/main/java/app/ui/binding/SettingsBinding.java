/*
 * Holds the views of a settings screen: a LinearLayout root, a logo, ten ConstraintLayout rows,
 * two icons, a footer LinearLayout and three text views. Everything is supplied through the
 * constructor, nothing is looked up or checked, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView logo;
    /**
     * The ten rows differ only by their position in the constructor. Swapping two same-typed
     * arguments still compiles but binds the wrong rows.
     */
    public final ConstraintLayout row1;
    public final ConstraintLayout row2;
    public final ConstraintLayout row3;
    public final ConstraintLayout row4;
    public final ConstraintLayout row5;
    public final ConstraintLayout row6;
    public final ConstraintLayout row7;
    public final ConstraintLayout row8;
    public final ConstraintLayout row9;
    public final ConstraintLayout row10;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final LinearLayout footer;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView versionText;

    /**
     * Each argument goes to the field of the same name with no null check. A null passed here only
     * fails later, when that field is dereferenced.
     */
    public SettingsBinding(LinearLayout root, AppCompatImageView logo,
                           ConstraintLayout row1, ConstraintLayout row2,
                           ConstraintLayout row3, ConstraintLayout row4,
                           ConstraintLayout row5, ConstraintLayout row6,
                           ConstraintLayout row7, ConstraintLayout row8,
                           ConstraintLayout row9, ConstraintLayout row10,
                           AppCompatImageView icon1, AppCompatImageView icon2,
                           LinearLayout footer, AppCompatTextView titleText,
                           AppCompatTextView subtitleText, AppCompatTextView versionText) {
        this.root = root;
        this.logo = logo;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.footer = footer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.versionText = versionText;
    }

    @Override public final View getRoot() { return root; }
}
