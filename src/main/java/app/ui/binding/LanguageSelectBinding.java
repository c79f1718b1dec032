package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.prilaria.tools.all.ui.home.info.language.view.LanguageView;
import androidx.viewbinding.ViewBinding;

public final class LanguageSelectBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton button;
    public final LanguageView languageView;

    public LanguageSelectBinding(LinearLayout root, AppCompatButton button,
                                 LanguageView languageView) {
        this.root = root;
        this.button = button;
        this.languageView = languageView;
    }

    @Override public final View b() { return root; }
}
