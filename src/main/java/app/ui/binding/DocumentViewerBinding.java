/*
 * Groups the views of a document viewer screen (a MyPDFView, a thumbnails RecyclerView, a page
 * label, a bottom bar, buttons and panels) together with two nested bindings, SideBarBinding and
 * PageBarBinding. The constructor stores what it is given and looks nothing up. Several fields are
 * second names for the same object: contentPanel is topHeader, bottomMenu is sideBar, toolbar is
 * pageBar, overlayView is sidePanel and toolsPanel is bottomPanel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilaria.tools.all.ui.views.bottom.MultiBottomBar;
import com.prilaria.tools.all.ui.views.viewer.MyPDFView;
import androidx.viewbinding.ViewBinding;

public final class DocumentViewerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MultiBottomBar bottomBar;
    public final AppCompatImageView backButton;
    public final ConstraintLayout searchPanel;
    public final AppCompatImageView menuButton;
    public final LinearLayout topHeader;
    public final LinearLayout contentPanel;
    /**
     * sideBar and pageBar are bindings, not views. Reach their views through their own fields or
     * their getRoot.
     */
    public final SideBarBinding sideBar;
    public final SideBarBinding bottomMenu;
    public final PageBarBinding pageBar;
    public final PageBarBinding toolbar;
    public final LinearLayout sidePanel;
    public final LinearLayout overlayView;
    public final LinearLayout bottomPanel;
    public final LinearLayout toolsPanel;
    public final MyPDFView pdfView;
    public final RecyclerView thumbnails;
    public final AppCompatTextView pageLabel;

    /**
     * The thirteen arguments fill eighteen fields, five of them duplicates, and no argument is
     * null-checked. getRoot returns this ConstraintLayout root, not the root of any nested
     * binding.
     */
    public DocumentViewerBinding(ConstraintLayout root, MultiBottomBar bottomBar,
                                 AppCompatImageView backButton, ConstraintLayout searchPanel,
                                 AppCompatImageView menuButton, LinearLayout topHeader,
                                 SideBarBinding sideBar, PageBarBinding pageBar,
                                 LinearLayout sidePanel, LinearLayout bottomPanel,
                                 MyPDFView pdfView, RecyclerView thumbnails,
                                 AppCompatTextView pageLabel) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.backButton = backButton;
        this.searchPanel = searchPanel;
        this.menuButton = menuButton;
        this.topHeader = topHeader;
        this.contentPanel = topHeader;
        this.sideBar = sideBar;
        this.bottomMenu = sideBar;
        this.pageBar = pageBar;
        this.toolbar = pageBar;
        this.sidePanel = sidePanel;
        this.overlayView = sidePanel;
        this.bottomPanel = bottomPanel;
        this.toolsPanel = bottomPanel;
        this.pdfView = pdfView;
        this.thumbnails = thumbnails;
        this.pageLabel = pageLabel;
    }

    @Override public final View getRoot() { return root; }
}
