package app.viewer;

import android.widget.SeekBar;

import app.activity.DocumentActivity;

import app.office.listeners.ActivityRefListener;

import app.pdf.FileItem;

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
        if (fromUser && bar != null) {
            float percent = progress * 1.0F / bar.getMax();
            ActivityRefListener listener = (ActivityRefListener) host;
            switch (listener.kind) {
                case 0:
                    {
                        Application application = ((OfficeAct) listener.activity).application;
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
        int page = bar != null ? bar.getProgress() : 0;
        ActivityRefListener listener = (ActivityRefListener) host;
        switch (listener.kind) {
            case 0:
                break;
            default:
                {
                    DocumentActivity activity = (PDFAct) listener.activity;
                    int state = PDFAct.state;
                    MyPDFView pdfView = ((DocumentViewerBinding) activity.getBinding()).pdfView;
                    try {
                        FileItem reader = pdfView.reader;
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
