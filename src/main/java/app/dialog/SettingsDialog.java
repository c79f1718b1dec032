/*
 * A language picker dialog. It hides the extra option row, fills the language view with locales
 * with the current one first, and on button press applies the choice and passes the current locale
 * to onConfirm.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.base.BaseDialog;
import app.config2.ActionLambda;
import app.locale.LocaleManager;
import app.ui.binding.LanguageSelectBinding;

import kotlin.jvm.functions.Function1;

public final class SettingsDialog extends BaseDialog<LanguageSelectBinding> {
    /**
     * Defaults to an ActionLambda that ignores its argument, so the dialog works with no callback
     * set.
     */
    public Function1 onConfirm = new ActionLambda(7);

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return LanguageSelectBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initViews() {
        getBinding().option.setVisibility(View.GONE);
        getBinding().languageView.setData(LocaleManager.localesWithCurrentFirst());
    }

    @Override
    public final void setupListeners() {
        getBinding().button.setOnClickListener(view -> {
            // onConfirm runs only when applyLanguage returns true; the dialog dismisses in both
            // cases.
            if (getBinding().languageView.applyLanguage()) {
                onConfirm.invoke(LocaleManager.currentLocale());
            }
            dismiss();
        });
    }
}
