/*
 * BottomNavigationView subclass with no added behaviour; the AttributeSet constructor lets layouts
 * inflate it.
 */
package navbar;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigationBar extends BottomNavigationView {
    public NavigationBar(Context context) {
        super(context);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
