/*
 * Opens a file when invoked, in one of two modes set by which constructor built it. Mode 0 fills
 * an office activity's binding: images go to a zoomable image view, other files to a new
 * office-engine Application that is stored on the activity, configured and given finish and touch
 * listeners before openFile is called. Mode 1 closes a PDF source and reopens the PDF activity on
 * a URI. Either way the task is a Function0 returning Unit, so it can be handed to code that runs
 * it later, such as a loading dialog's shown hook.
 */
package app.office.listeners;

import android.view.View;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.wxiwei.office.addone.OfficeGlobalConfigManager;
import com.wxiwei.office.macro.Application;

import binding.MainBinding;
import app.files.FileItem;
import app.files.MimeTypes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.document.UriDocument;
import strings.StringDecoder;
import app.trash.ViewUtils;

public final class FileOpenTask implements Function0 {
    public final int type;
    public final Object target;
    public final Object document;
    public final Object actor;

    /**
     * Mode 0: the first item supplies the title text and the image-check MIME type, the second the
     * path and the MIME type for the search extra; ToolbarVisibilityHandler passes the same item
     * for both.
     */
    public FileOpenTask(FileItem target, OfficeAct document, FileItem actor) {
        this.type = 0;
        this.target = target;
        this.document = document;
        this.actor = actor;
    }

    /**
     * Mode 1 reuses the fields with other types: document holds the URI and actor the PDF
     * activity.
     */
    public FileOpenTask(UriDocument target, PDFAct actor, Uri document) {
        this.type = 1;
        this.target = target;
        this.actor = actor;
        this.document = document;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode;
        switch (this.type) {
            case 0:
                FileItem fileItem = (FileItem) this.target;
                OfficeAct officeAct = (OfficeAct) this.document;
                FileItem fileItem2 = (FileItem) this.actor;
                MimeTypes mimeTypes = MimeTypes.INSTANCE;
                String str = fileItem.mimeType;
                mimeTypes.getClass();
                // Category 6 is shown as a plain image instead of through the office engine
                if (MimeTypes.categoryOf(str) == 6) {
                    mode = OfficeAct.defaultMode;
                    ViewUtils.hide(((MainBinding) officeAct.getBinding()).officeView);
                    ((MainBinding) officeAct.getBinding()).imageView.setVisibility(View.VISIBLE);
                    ((MainBinding) officeAct.getBinding()).imageView.setImage(ImageSource.uri(fileItem2.path));
                    ((MainBinding) officeAct.getBinding()).imageView.setMaxScale(20.0f);
                    MainBinding mainBinding = (MainBinding) officeAct.getBinding();
                    // Action 5 falls to OfficeClickListener's default case, so tapping the image
                    // toggles the toolbars.
                    OfficeClickListener officeClickListener = new OfficeClickListener(officeAct, 5);
                    mainBinding.imageView.setOnClickListener(officeClickListener);
                } else {
                    mode = OfficeAct.defaultMode;
                    ViewUtils.hide(((MainBinding) officeAct.getBinding()).imageView);
                    ((MainBinding) officeAct.getBinding()).officeView.setVisibility(View.VISIBLE);
                    // The orientation flag is set on the global engine config before the
                    // Application is built.
                    OfficeGlobalConfigManager.getInstance().isLandscape.set(officeAct.isLandscape());
                    Application application = new Application(officeAct, ((MainBinding) officeAct.getBinding()).officeView);
                    officeAct.officeApp = application;
                    application.setViewBackground(ContextCompat.getColor(officeAct, R.color.ai));
                    application.setDrawPageNumber(false);
                    application.setShowFindDlg(false);
                    application.setShowTXTEncodeDlg(false);
                    application.setTXTDefaultEncode(StringDecoder.decode(""));
                    application.setShowProgressBar(false);
                    // Once the file finishes opening, ZoomOrKeyboardTask action 0 zooms the
                    // document to fit.
                    application.addOpenFileFinishListener(new ZoomOrKeyboardTask(officeAct, 0));
                    application.addTouchEventListener(new OfficeEventListener(officeAct));
                    Application application2 = officeAct.officeApp;
                    if (application2 != null) {
                        application2.openFile(fileItem2.path, new OfficeEventListener(officeAct));
                    }
                    // Categories 1, 2, 3 and 5 also show the search bar's extra info view; the
                    // image category never reaches this branch.
                    int categoryOf = MimeTypes.categoryOf(fileItem2.mimeType);
                    if (categoryOf == 1 || categoryOf == 2 || categoryOf == 3 || categoryOf == 5) {
                        ((MainBinding) officeAct.getBinding()).searchBar.extraInfo.setVisibility(View.VISIBLE);
                    }
                }
                AppCompatTextView appCompatTextView = ((MainBinding) officeAct.getBinding()).searchBar.titleText;
                appCompatTextView.setTextAppearance(officeAct, R.style.h6);
                appCompatTextView.setText(fileItem.name);
                break;
            default:
                UriDocument pdfSource = (UriDocument) this.target;
                PDFAct pDFAct = (PDFAct) this.actor;
                Uri uri = (Uri) this.document;
                // The current source is closed before the PDF activity opens the new URI.
                pdfSource.close();
                PDFAct.openDocument(pDFAct, null, uri, "");
                break;
        }
        return unit;
    }
}
