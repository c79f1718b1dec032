/*
 * Binds a side bar in one of two ways: from an existing LinearLayout that holds a VerticalSideBar,
 * or by inflating a FrameLayout layout. Both paths fill the same fields. kind records which root
 * type getRoot must cast container to. seekBarContainer and menuLayout alias container, and
 * seekBar and verticalBar alias root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.views.side.VerticalSideBar;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SideBarBinding implements ViewBinding {
    // Selects the layout type the container is returned as.
    public final int kind;
    public final ViewGroup container;
    public final ViewGroup seekBarContainer;
    public final ViewGroup menuLayout;

    public final View root;

    public final View seekBar;

    public final View verticalBar;

    public SideBarBinding(int kind, View root, ViewGroup container) {
        this.kind = kind;
        this.container = container;
        this.seekBarContainer = container;
        this.menuLayout = container;
        this.root = root;
        this.seekBar = root;
        this.verticalBar = root;
    }

    /**
     * The VerticalSideBar child with id R.id.p2 becomes root, while the bound LinearLayout becomes
     * container. Kind 3 then makes getRoot return that LinearLayout.
     */
    public static SideBarBinding bind(View view) {
        VerticalSideBar bar = (VerticalSideBar) ViewBindings.findChildViewById(view, R.id.p2);
        if (bar == null) {
            String name = view.getResources().getResourceName(R.id.p2);
            throw new NullPointerException(StringDecoder.decode("").concat(name));
        }

        return new SideBarBinding(3, bar, (LinearLayout) view);
    }

    public static SideBarBinding inflate(LayoutInflater inflater,
                                         ViewGroup parent) {
        // The inflated FrameLayout serves as both root and container under kind 1, so getRoot
        // returns it through the FrameLayout branch.
        View view = inflater.inflate(R.layout.c2, parent, false);
        if (view == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        FrameLayout layout = (FrameLayout) view;
        return new SideBarBinding(1, layout, layout);
    }

    @Override
    public final View getRoot() {
        // getRoot returns container, not the root field. Kind 0 expects a ConstraintLayout, kinds
        // 1 and 2 a FrameLayout, and any other value a LinearLayout; the cast throws
        // ClassCastException if container is of another type.
        switch (kind) {
            case 0:
                return (ConstraintLayout) container;
            case 1:
            case 2:
                return (FrameLayout) container;
            default:
                return (LinearLayout) container;
        }
    }
}
