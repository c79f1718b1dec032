/*
 * Reacts to the guide overlay from CacheFragment.showCleanupDialog becoming visible and being
 * dismissed. onShown sets the settings view model's busy flag and onDismiss clears it, so
 * CacheFragment.onResume does not schedule its delayed task while the guide is up. Showing also
 * stores a preference flag as true and can log an analytics event.
 */
package app.main;

import analytics.AnalyticsLogger;

import app.fileinfo.PrefsStore;

import com.binioter.guideview.GuideBuilder;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import strings.StringDecoder;
import kotlin.reflect.KProperty;

public final class DialogDismissListener implements GuideBuilder.OnVisibilityChangedListener {

    public static final KProperty[] properties;
    public final boolean showResult;
    public final CacheFragment fragment;

    static {
        KProperty[] array = new KProperty[1];
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(DialogDismissListener.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        Reflection.mutableProperty1(reference);
        array[0] = reference;
        properties = array;
    }

    public DialogDismissListener(CacheFragment fragment, boolean showResult) {
        this.showResult = showResult;
        this.fragment = fragment;
    }

    @Override
    public final void onShown() {
        // The event is logged only when showCleanupDialog was called with true; the preference
        // write and busy flag happen either way.
        if (this.showResult) {
            AnalyticsLogger.log(StringDecoder.decode(""), null, null, 14);
        }
        PrefsStore prefsStore = new PrefsStore(StringDecoder.decode(""), Boolean.FALSE);
        KProperty property = DialogDismissListener.properties[0];
        // A stored true here makes the flag that CacheFragment.onResume checks no longer equal its
        // default of false, which blocks its delayed task on later resumes.
        prefsStore.setValue(Boolean.TRUE);
        KProperty[] properties = CacheFragment.properties;
        this.fragment.getSettingsViewModel().busy = true;
    }

    @Override
    public final void onDismiss() {
        KProperty[] properties = CacheFragment.properties;
        // Clearing busy lets a later onResume schedule its delayed task again, as long as its
        // other conditions hold.
        this.fragment.getSettingsViewModel().busy = false;
    }
}
