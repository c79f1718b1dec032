/*
 * Serves a TabbedFragment in two roles. As an activity-result callback it reads a document scan
 * result. When that result carries a PDF URI, it opens a name dialog whose subtitle is the current
 * time and whose action handler holds the URI. As a tab strategy it titles each tab from the pager
 * adapter's category at that position and attaches a touch handler to the tab view.
 */
package app.browser;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dialog.NameInputDialog;
import app.trash.FormatUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prilaria.tools.all.R;


public final class FragmentCallbacks implements ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy {
    public final TabbedFragment fragment;

    public FragmentCallbacks(TabbedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // Cancelled scans and results without data stop here, and no dialog is shown.
        if (activityResult.getResultCode() != Activity.RESULT_OK || activityResult.getData() == null) {
            return;
        }
        GmsDocumentScanningResult scanResult = GmsDocumentScanningResult.fromActivityResultIntent(activityResult.getData());
        // Each link of the PDF chain is checked, because a scan result may lack a PDF or its URI.
        if (scanResult == null || scanResult.getPdf() == null || scanResult.getPdf().getUri() == null) {
            return;
        }
        Uri uri = scanResult.getPdf().getUri();
        NameInputDialog dialog = new NameInputDialog();
        dialog.subtitle = FormatUtils.formatTime(System.currentTimeMillis());
        // The handler is given the dialog, the fragment and the scanned URI, and it is set before
        // show so it is in place when the dialog opens.
        dialog.onAction = new FileActionHandler(0, dialog, this.fragment, uri);
        dialog.show(this.fragment.getParentFragmentManager());
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Assumes categories has an entry for every tab position; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        int category = this.fragment.adapter.categories[position];
        int title;
        switch (category) {
            case 1:
                title = R.string.jl;
                break;
            case 2:
                title = R.string.n5;
                break;
            case 3:
                title = R.string.e3;
                break;
            case 4:
                title = R.string.k8;
                break;
            case 5:
                title = R.string.mx;
                break;
            case 6:
                title = R.string.fe;
                break;
            // Category values outside 1 to 6, such as 0, fall back to this default title.
            default:
                title = R.string.a4;
                break;
        }
        tab.setText(title);
        // Each time a tab is configured, a new touch handler replaces any earlier one on that
        // view.
        tab.view.setOnTouchListener(new TouchHandler(this.fragment, 0));
    }
}
