// Plain stand-in for the office renderer library: not the library itself, only what this app calls.
package com.wxiwei.office.macro;

import android.view.MotionEvent;
import android.view.View;

/** Touch callbacks from the document view. The stand-in sends type 3 for a confirmed single tap. */
public interface TouchEventListener {
    boolean onEventMethod(View view, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, byte eventType);
}
