/*
 * Holds a GestureDetector; dispatch feeds it a touch event, ignores the view and returns whether
 * the detector consumed the event.
 */
package app.gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureHelper {
    public final GestureDetector detector;

    public GestureHelper(GestureDetector detector) {
        this.detector = detector;
    }

    public static boolean dispatch(GestureHelper helper, View view, MotionEvent event) {
        return helper.detector.onTouchEvent(event);
    }
}
