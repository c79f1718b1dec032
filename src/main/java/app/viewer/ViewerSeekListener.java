/*
 * Drives a document viewer from a seek bar, routed by the type of the ActivityRefListener host.
 * For type 0 the host is an OfficeAct, whose office application scrolls live while the user drags.
 * For any other type the host is a PDFAct, whose pager jumps to the bar's progress when the drag
 * ends. Each callback acts for only one host type.
 */
package app.viewer;

import android.widget.SeekBar;

import app.office.listeners.ActivityRefListener;

import pager.PdfPager;

import app.ui.binding.DocumentViewerBinding;

import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.views.viewer.MyPDFView;
import com.wxiwei.office.macro.Application;

public final class ViewerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ViewerHost host;

    public ViewerSeekListener(ViewerHost host) {
        this.host = host;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Ignores progress set from code and a null bar, so only user drags scroll the office
        // view.
        if (fromUser && bar != null) {
            // Turns progress into a fraction of the bar: progress 30 on a bar with max 120 scrolls
            // to 0.25.
            float percent = progress * 1.0F / bar.getMax();
            ActivityRefListener listener = (ActivityRefListener) host;
            switch (listener.type) {
                case 0:
                    {
                        Application application = ((OfficeAct) listener.host).officeApp;
                        // Nothing scrolls until the activity's office application has been set.
                        if (application != null) {
                            application.scrollByPercent(percent);
                        }
                        break;
                    }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        // Passes the progress unchanged as the view index, and a null bar gives index 0.
        int page = bar != null ? bar.getProgress() : 0;
        ActivityRefListener listener = (ActivityRefListener) host;
        switch (listener.type) {
            case 0:
                break;
            default:
                {
                    PDFAct activity = (PDFAct) listener.host;
                    MyPDFView pdfView = ((DocumentViewerBinding) activity.getBinding()).pdfView;
                    // Errors from the pager are printed and swallowed, so the seek bar callback
                    // does not throw.
                    try {
                        PdfPager reader = pdfView.pager;
                        // No jump happens while the view has no pager.
                        if (reader != null) {
                            reader.setDisplayedViewIndex(page);
                        }
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
        }
    }
}
