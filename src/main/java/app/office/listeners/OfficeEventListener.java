/*
 * Receives office-engine callbacks for the office activity: page-count redraws update the page
 * indicator, the controls and, for two file types, a vertical seek bar; one touch event kind
 * toggles the toolbars; failed find steps show a toast. FileOpenTask registers it both as the
 * touch listener and as the openFile listener.
 */
package app.office.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.prilaria.tools.all.ui.views.side.VerticalSideBar;
import com.wxiwei.office.addone.IOfficeListener;
import com.wxiwei.office.macro.TouchEventListener;

import binding.MainBinding;
import app.files.FileItem;
import app.trash.ViewUtils;

public final class OfficeEventListener implements TouchEventListener, IOfficeListener {
    public final OfficeAct activity;

    public OfficeEventListener(OfficeAct officeAct) {
        this.activity = officeAct;
    }

    @Override
    public void onDrawPageCount(int i, int i2, float f) {
        int intValue = OfficeAct.defaultMode;
        OfficeAct officeAct = this.activity;
        officeAct.getClass();
        // 8 is View.GONE and 0 is View.VISIBLE, so documents with fewer than two pages hide the
        // page controls.
        int i3 = i2 < 2 ? 8 : 0;
        ((MainBinding) officeAct.getBinding()).pageIndicator.setVisibility(i3);
        ((MainBinding) officeAct.getBinding()).pageControls.setVisibility(i3);
        FileItem fileItem = (FileItem) officeAct.getViewModel().pageState.getValue();
        Integer valueOf = fileItem != null ? Integer.valueOf(fileItem.getType()) : null;
        // Only types 2 and 5 use the seek bar; its progress is the max times f, so a max of 9999
        // and f of 0.5 give (int) 4999.5, which is 4999.
        if ((valueOf != null && valueOf.intValue() == 2) || (valueOf != null && valueOf.intValue() == 5)) {
            ((VerticalSideBar) ((MainBinding) officeAct.getBinding()).seekBarPanel.seekBar).setSeekbarMax(9999);
            ((LinearLayout) ((MainBinding) officeAct.getBinding()).seekBarPanel.seekBarContainer).setVisibility(i3);
            ((VerticalSideBar) ((MainBinding) officeAct.getBinding()).seekBarPanel.seekBar).setProgress((int) (((VerticalSideBar) ((MainBinding) officeAct.getBinding()).seekBarPanel.seekBar).getSeekbarMax() * f));
        }
        ((MainBinding) officeAct.getBinding()).pageIndicator.setText(officeAct.getString(R.string.j4, Integer.valueOf(i), Integer.valueOf(i2)));
    }

    @Override
    public boolean onEventMethod(View view, MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2, byte b) {
        // Only event kind 3 toggles the visible flag and returns false; every other kind returns
        // true with no side effects.
        if (b != 3) {
            return true;
        }
        OfficeAct officeAct = this.activity;
        officeAct.getViewModel().visible.setValue(Boolean.valueOf(!((Boolean) officeAct.getViewModel().visible.getValue()).booleanValue()));
        return false;
    }

    @Override
    public void onFindBackwardFail() {
        ViewUtils.showToast(R.string.mo);
    }

    @Override
    public void onFindForwardFail() {
        ViewUtils.showToast(R.string.mo);
    }
}
