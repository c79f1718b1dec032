/*
 * A Function1 that ignores its argument and recreates every open activity tracked by
 * ActivityStack, plus the settings activity that holds it.
 */
package app.settings;

import android.app.Activity;

import app.fileinfo.ActivityStack;

import com.prilaria.tools.all.ui.home.info.settings.AppSettingsAct;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanguageChangedAction implements Function1 {
    public final AppSettingsAct activity;

    public LanguageChangedAction(AppSettingsAct activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object locale) {
        // The copy keeps stack order, drops duplicates so that the settings activity is not
        // recreated twice, and is iterated instead of the live collection.
        LinkedHashSet<Activity> open = new LinkedHashSet<>(ActivityStack.INSTANCE.activities);
        open.add(this.activity);
        for (Activity activity : open) {
            // Activities that are already finishing are skipped.
            if (!activity.isFinishing()) {
                activity.recreate();
            }
        }
        return Unit.INSTANCE;
    }
}
