/*
 * Shows a popup of the options' content view, width and gravity at a vertical offset in the
 * anchor's window, and dismisses it on the anchor after duration milliseconds when duration is
 * positive; otherwise it stays until the caller dismisses the returned window.
 */
package popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import overlay.OverlayOptions;

public final class PopupWindowHelper {

    public static PopupWindow show(View anchor, OverlayOptions options) {
        PopupWindow popupWindow = new PopupWindow(options.contentView, options.width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(anchor, options.gravity, 0, options.offset);
        if (options.duration > 0) {
            anchor.postDelayed(popupWindow::dismiss, options.duration);
        }
        return popupWindow;
    }
}
