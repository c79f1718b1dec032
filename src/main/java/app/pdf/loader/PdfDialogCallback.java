/*
 * Listener for a guide overlay's visibility in the viewer. When the overlay shows, it logs an
 * analytics event if opType is true, stores true in a boolean preference whose default is false,
 * and sets the view model's hasSearchResult. When the overlay is dismissed, it clears
 * hasSearchResult again.
 */
package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.fileinfo.PrefsStore;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import strings.StringDecoder;
import analytics.AnalyticsLogger;
import com.binioter.guideview.GuideBuilder;
import kotlin.reflect.KProperty;

public final class PdfDialogCallback implements GuideBuilder.OnVisibilityChangedListener {

    /**
     * Built once in the static initializer with a single mutable property reference to this class.
     */
    public static final KProperty[] $$delegatedProperties;
    public final boolean opType;
    public final PDFAct this$0;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(PdfDialogCallback.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        properties[0] = propertyReference;
        $$delegatedProperties = properties;
    }

    public PdfDialogCallback(PDFAct activity, boolean z) {
        this.opType = z;
        this.this$0 = activity;
    }

    @Override
    public final void onShown() {
        if (this.opType) {
            AnalyticsLogger.logEvent(StringDecoder.decode(""), null, null, 14);
        }
        PrefsStore prefsStore = new PrefsStore(StringDecoder.decode(""), Boolean.FALSE);
        KProperty property = $$delegatedProperties[0];
        // The value is written every time the overlay shows, not only the first time.
        prefsStore.setValue(Boolean.TRUE);
        int i = PDFAct.INITIAL_VALUE;
        this.this$0.getViewModel().hasSearchResult = true;
    }

    @Override
    public final void onDismiss() {
        this.this$0.getViewModel().hasSearchResult = false;
    }
}
