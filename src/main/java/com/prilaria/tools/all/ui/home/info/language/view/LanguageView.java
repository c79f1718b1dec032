/*
 * Vertical list of locales that, once filled by setData, spreads the adapter's selected locale
 * through the app when applyLanguage is called.
 */
package com.prilaria.tools.all.ui.home.info.language.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.context.AppContext;

import com.prilaria.tools.all.core.DocumentManagerApp;

import app.language2.LanguageAdapter;

import app.locale.LocaleManager;

import app.fileinfo.ActivityStack;
import app.fileinfo.PrefsStore;

import strings.StringDecoder;

import java.util.List;
import java.util.Locale;
import java.util.Stack;

public final class LanguageView extends RecyclerView {

    public LanguageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.setLayoutManager(layoutManager);
    }

    // Applies the selected locale to the app context, every open activity and the stored preference
    public final boolean applyLanguage() {
        // Returns false and changes nothing when no LanguageAdapter is set, for example before
        // setData has been called.
        if (this.getAdapter() instanceof LanguageAdapter) {
            Context context = this.getContext();
            RecyclerView.Adapter<?> adapter = this.getAdapter();
            Locale newLocale = ((LanguageAdapter) adapter).selectedLocale;
            LocaleManager.applyLocale(context, newLocale);
            // The context returned for the application replaces the shared AppContext.context, so
            // later readers of that field get the relocalized context.
            AppContext.context = LocaleManager.applyLocale(AppContext.application, newLocale);
            for (Activity activity : (Stack<Activity>) ActivityStack.INSTANCE.activities) {
                // Each activity on the stack is passed a null locale rather than newLocale.
                LocaleManager.applyLocale(activity, null);
            }

            // The store is built with the current default locale's tag as its second argument,
            // then given the new locale's tag through setValue.
            PrefsStore store = new PrefsStore(StringDecoder.decode(""), Locale.getDefault().toLanguageTag());
            store.setValue(newLocale.toLanguageTag());
            return true;
        } else {
            return false;
        }
    }

    public final void setData(List<Locale> locales) {
        // Each call installs a fresh adapter, so a selection held by the previous adapter is
        // dropped.
        setAdapter(new LanguageAdapter(locales));
    }

}
