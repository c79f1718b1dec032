/*
 * Binding for layout R.layout.c6 with a ConstraintLayout root, made mostly of nested bindings:
 * bind finds four child views and hands each to its own binding's bind, plus one LinearLayout kept
 * directly. Two fields are aliases, listLayout for listContent and adSlot for nativeAdFrame, so
 * each pair refers to the same binding object. A missing id throws a NullPointerException naming
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class DocumentListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout adContainer;
    public final NavDrawerBinding navBar;
    public final ListProgressBinding listContent;
    public final ListProgressBinding listLayout;
    public final AnimatedFrameBinding nativeAdFrame;
    public final AnimatedFrameBinding adSlot;
    public final InnerLayoutBinding toolbar;

    /**
     * Takes six arguments for eight fields; the two extra fields are filled by copying listContent
     * and nativeAdFrame.
     */
    public DocumentListBinding(ConstraintLayout root, LinearLayout adContainer, NavDrawerBinding navBar, ListProgressBinding listContent, AnimatedFrameBinding nativeAdFrame, InnerLayoutBinding toolbar) {
        this.root = root;
        this.adContainer = adContainer;
        this.navBar = navBar;
        this.listContent = listContent;
        this.listLayout = listContent;
        this.nativeAdFrame = nativeAdFrame;
        this.adSlot = nativeAdFrame;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DocumentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView; the inflater itself is never asked
     * to attach.
     */
    public static DocumentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.c6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DocumentListBinding bind(View rootView) {
        int id;
        // Each id is set before its lookup so the fallthrough after the block reports the one that
        // failed; with R.id.jx missing, for example, the nested NavDrawerBinding is never created
        // and the message names R.id.jx.
        missingId: {
            id = R.id.jw;
            LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.jx;
            View navBarView = ViewBindings.findChildViewById(rootView, id);
            if (navBarView == null) {
                break missingId;
            }
            // Nested binds run as soon as their view is found, so anything they throw escapes
            // before later ids such as R.id.k0 are checked.
            NavDrawerBinding navBar = NavDrawerBinding.bind(navBarView);
            id = R.id.k0;
            View listContentView = ViewBindings.findChildViewById(rootView, id);
            if (listContentView == null) {
                break missingId;
            }
            ListProgressBinding listContent = ListProgressBinding.bind(listContentView);
            id = R.id.k1;
            View nativeAdFrameView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdFrameView == null) {
                break missingId;
            }
            AnimatedFrameBinding nativeAdFrame = AnimatedFrameBinding.bind(nativeAdFrameView);
            id = R.id.rr;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            InnerLayoutBinding toolbar = InnerLayoutBinding.bind(toolbarView);
            // The cast requires the root to be a ConstraintLayout.
            return new DocumentListBinding((ConstraintLayout) rootView, adContainer, navBar, listContent, nativeAdFrame, toolbar);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
