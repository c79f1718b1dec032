package app.main;

import analytics.AnalyticsLogger;

import app.fileinfo.PrefsStore;

import guide.VisibilityListener;

import runtime.PropertyReferenceImpl;

import strings.StringDecoder;
import kotlin.reflect.KProperty;

public final class DialogDismissListener implements VisibilityListener {

    public static final KProperty[] properties;
    public final boolean showResult;
    public final CacheFragment fragment;

    static {
        KProperty[] array = new KProperty[1];
        PropertyReferenceImpl reference = new PropertyReferenceImpl(DialogDismissListener.class, StringDecoder.decode(""), StringDecoder.decode(""));
        Reflection.factory.getClass();
        array[0] = reference;
        properties = array;
    }

    public DialogDismissListener(CacheFragment fragment, boolean showResult) {
        this.showResult = showResult;
        this.fragment = fragment;
    }

    @Override
    public final void onShow() {
        if (this.showResult) {
            AnalyticsLogger.log(StringDecoder.decode(""), null, null, 14);
        }
        PrefsStore prefsStore = new PrefsStore(StringDecoder.decode(""), Boolean.FALSE);
        KProperty property = DialogDismissListener.properties[0];
        prefsStore.setValue(Boolean.TRUE);
        KProperty[] properties = CacheFragment.properties;
        this.fragment.getSettingsViewModel().busy = true;
    }

    @Override
    public final void onDismiss() {
        KProperty[] properties = CacheFragment.properties;
        this.fragment.getSettingsViewModel().busy = false;
    }
}
