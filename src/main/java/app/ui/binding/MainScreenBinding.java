/*
 * Holds the main screen's views: a ConstraintLayout root, a navigation bar, a LinearLayout
 * container, a ViewPager2, and two nested bindings for a drawer and an animated frame. The
 * constructor stores them without any lookup, and bannerLayout is a second name for frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.viewbinding.ViewBinding;
import navbar.NavigationBar;

public final class MainScreenBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final NavigationBar navigation;

    public final LinearLayout container;

    public final NavDrawerBinding drawer;

    public final AnimatedFrameBinding frame;

    public final AnimatedFrameBinding bannerLayout;

    public final ViewPager2 pager;

    public MainScreenBinding(ConstraintLayout root,
                             BottomNavigationView navigation,
                             LinearLayout container,
                             NavDrawerBinding drawer,
                             AnimatedFrameBinding frame,
                             ViewPager2 pager) {
        this.root = root;
        // The parameter is typed BottomNavigationView but the field is NavigationBar. The argument
        // must therefore be a NavigationBar instance, or this cast throws ClassCastException.
        this.navigation = (NavigationBar) navigation;
        this.container = container;
        this.drawer = drawer;
        this.frame = frame;
        this.bannerLayout = frame;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
