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
    public final ConstraintLayout sidePanel;
    public final AppCompatImageView menuButton;
    public final LinearLayout toolbar;
    public final SideBarBinding sideBar;
    public final PageBarBinding pageBar;
    public final LinearLayout thumbnailPanel;
    public final LinearLayout bottomPanel;
    public final MyPDFView pdfView;
    public final RecyclerView thumbnails;
    public final AppCompatTextView pageLabel;

    public DocumentViewerBinding(ConstraintLayout root, MultiBottomBar bottomBar,
                                 AppCompatImageView backButton, ConstraintLayout sidePanel,
                                 AppCompatImageView menuButton, LinearLayout toolbar,
                                 SideBarBinding sideBar, PageBarBinding pageBar,
                                 LinearLayout thumbnailPanel, LinearLayout bottomPanel,
                                 MyPDFView pdfView, RecyclerView thumbnails,
                                 AppCompatTextView pageLabel) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.backButton = backButton;
        this.sidePanel = sidePanel;
        this.menuButton = menuButton;
        this.toolbar = toolbar;
        this.sideBar = sideBar;
        this.pageBar = pageBar;
        this.thumbnailPanel = thumbnailPanel;
        this.bottomPanel = bottomPanel;
        this.pdfView = pdfView;
        this.thumbnails = thumbnails;
        this.pageLabel = pageLabel;
    }

    @Override public final View b() { return root; }
}
