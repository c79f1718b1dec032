package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.fileinfo.PrefsStore;
import internal.PropertyReferenceImpl;
import strings.StringDecoder;
import analytics.AnalyticsLogger;
import popup.PopupCallback;
import kotlin.reflect.KProperty;

public final class PdfDialogCallback implements PopupCallback {

    public static final KProperty[] $$delegatedProperties;
    public final boolean opType;
    public final PDFAct this$0;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReferenceImpl propertyReference = new PropertyReferenceImpl(PdfDialogCallback.class, StringDecoder.decode(""), StringDecoder.decode(""));
        properties[0] = propertyReference;
        $$delegatedProperties = properties;
    }

    public PdfDialogCallback(PDFAct activity, boolean z) {
        this.opType = z;
        this.this$0 = activity;
    }

    @Override // popup.PopupCallback
    public final void onConfirm() {
        if (this.opType) {
            AnalyticsLogger.logEvent(StringDecoder.decode(""), null, null, 14);
        }
        PrefsStore prefsStore = new PrefsStore(StringDecoder.decode(""), Boolean.FALSE);
        KProperty property = $$delegatedProperties[0];
        prefsStore.setValue(Boolean.TRUE);
        int i = PDFAct.INITIAL_VALUE;
        this.this$0.getViewModel().hasSearchResult = true;
    }

    @Override // popup.PopupCallback
    public final void onDismiss() {
        int i = PDFAct.INITIAL_VALUE;
        this.this$0.getViewModel().hasSearchResult = false;
    }
}
