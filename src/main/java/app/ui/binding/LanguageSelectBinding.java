/*
 * Inflates or binds a language picker layout: a LinearLayout root holding a button, a LanguageView
 * and a check box. inflate creates the tree and delegates to bind. bind requires all three
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.prilaria.tools.all.R;

import com.prilaria.tools.all.ui.home.info.language.view.LanguageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageSelectBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton button;
    public final LanguageView languageView;
    public final AppCompatCheckBox option;

    public LanguageSelectBinding(LinearLayout root, AppCompatButton button,
                                 LanguageView languageView, AppCompatCheckBox option) {
        this.root = root;
        this.button = button;
        this.languageView = languageView;
        this.option = option;
    }

    /**
     * attachToRoot is false during inflation, so parent only provides layout params. When
     * attachToParent is true the root is added afterwards, which needs a non-null parent.
     */
    public static LanguageSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.language_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LanguageSelectBinding bind(View rootView) {
        int id;
        // Each step sets id before its search, so breaking out of this labeled block leaves id at
        // the missing view. If the list view is absent, for example, the message names
        // R.id.language_select_list and the check box is never searched.
        missingId: {
            id = R.id.language_select_button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.language_select_list;
            LanguageView languageView = ViewBindings.findChildViewById(rootView, id);
            if (languageView == null) {
                break missingId;
            }
            id = R.id.language_select_option;
            AppCompatCheckBox option = ViewBindings.findChildViewById(rootView, id);
            if (option == null) {
                break missingId;
            }
            return new LanguageSelectBinding((LinearLayout) rootView, button, languageView, option);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final View getRoot() { return root; }
}
