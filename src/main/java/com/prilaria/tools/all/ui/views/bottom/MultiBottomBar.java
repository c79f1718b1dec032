/*
 * Bottom bar for the document viewers. It shows an edit tool panel, or a search navigation panel,
 * or hides itself, based on two flags that updateVisibility turns into visibilities. Taps on the
 * four tools and the two search arrows go to ToolClickListener with indices 0 to 5. The listener
 * is cast to ActivityRefListener: type 0 holds an OfficeAct, and any other type holds a PDFAct.
 * For a PDFAct, the bar switches the host's toolbar, menu and page view when entering or leaving
 * edit mode or picking a tool. navigateSearch moves between hits, through the Office find calls or
 * through the PDF host's PdfSearchResult.
 */
package com.prilaria.tools.all.ui.views.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.office.listeners.ActivityRefListener;
import app.pdf.edit.EditType;
import app.pdf.edit.PageStatus;
import app.pdf.loader.ModeSwitchMap;
import app.pdf.loader.PdfViewModel;
import app.pdf.search.SearchDirection;
import search.PdfSearchResult;
import app.trash.ViewUtils;
import app.ui.binding.DocumentViewerBinding;
import strings.StringDecoder;
import app.views.bottom.BottomBarListener;
import app.views.bottom.ToolClickListener;
import pager.PdfPager;

import com.artifex.mupdf.fitz.Quad;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.views.viewer.MyPDFView;
import com.wxiwei.office.macro.Application;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class MultiBottomBar extends FrameLayout {

    public static final int defaultType = 0;
    public AppCompatImageView searchNextButton;
    public AppCompatImageView searchPrevButton;
    public LinearLayout editLayout;
    public LinearLayout firstToolLayout;
    public LinearLayout fourthToolLayout;
    /**
     * Expected to be an ActivityRefListener. setEdit, navigateSearch and selectItem all cast it to
     * that type.
     */
    public BottomBarListener listener;
    public LinearLayout secondToolLayout;
    public LinearLayout thirdToolLayout;

    /**
     * setEdit and setNavigateMode keep editMode and navigateMode from both being true: turning one
     * on clears the other.
     */
    public boolean editMode = false;
    public boolean navigateMode = false;
    /**
     * Holds the view id of the selected tool, and -1 when none is selected.
     */
    public int selectedIndex = -1;
    /**
     * When false, selectItem rejects every edit type other than DEFAULT.
     */
    public boolean textToolEnabled = true;

    public MultiBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflated with attachToRoot false and then added with addView below, so the view returned
        // here is the layout root and not this frame.
        View view = LayoutInflater.from(context).inflate(R.layout.am, this, false);

        this.firstToolLayout = view.findViewById(R.id.cs);
        this.secondToolLayout = view.findViewById(R.id.d6);
        this.thirdToolLayout = view.findViewById(R.id.d5);
        this.fourthToolLayout = view.findViewById(R.id.d0);
        this.editLayout = view.findViewById(R.id.km);
        this.searchPrevButton = view.findViewById(R.id.iq);
        this.searchNextButton = view.findViewById(R.id.ir);

        this.navigateLayout = view.findViewById(R.id.e2);

        this.addView(view);

        this.firstToolLayout.setOnClickListener(new ToolClickListener(this, 0));
        this.secondToolLayout.setOnClickListener(new ToolClickListener(this, 1));
        this.thirdToolLayout.setOnClickListener(new ToolClickListener(this, 2));
        this.fourthToolLayout.setOnClickListener(new ToolClickListener(this, 3));
        this.searchPrevButton.setOnClickListener(new ToolClickListener(this, 4));
        this.searchNextButton.setOnClickListener(new ToolClickListener(this, 5));

        // Must come after the lookups because it uses navigateLayout and editLayout. With both
        // flags false, the bar starts hidden.
        this.updateVisibility();
    }

    public ConstraintLayout navigateLayout;

    /**
     * Sets the edit flag and refreshes visibility. For a PDF host it then swaps the toolbar
     * between normal and edit states. An Office host (type 0) gets no further change.
     */
    private void setEdit(boolean enabled) {
        this.editMode = enabled;
        if (enabled) {
            this.navigateMode = false;
        }
        this.updateVisibility();

        BottomBarListener listener = this.listener;
        if (listener != null) {
            ActivityRefListener refListener = (ActivityRefListener) listener;
            switch (refListener.type) {
                case 0:
                    break;
                default:
                    PDFAct pdfAct = (PDFAct) refListener.host;
                    // Entering edit mode hides the three toolbar actions, shows the confirm
                    // button, swaps the title for the edit title and animates the host's bottomBar
                    // in. The break makes the code below run only on exit.
                    if (enabled) {
                        PdfViewModel viewModel = pdfAct.getViewModel();
                        PdfViewModel.trackEvent(StringDecoder.decode(""), viewModel.searchQuery);
                        ((DocumentViewerBinding) pdfAct.getBinding()).toolbar.firstAction.setVisibility(View.GONE);
                        ((DocumentViewerBinding) pdfAct.getBinding()).toolbar.secondAction.setVisibility(View.GONE);
                        ((DocumentViewerBinding) pdfAct.getBinding()).toolbar.thirdAction.setVisibility(View.GONE);
                        ((DocumentViewerBinding) pdfAct.getBinding()).toolbar.confirmButton.setVisibility(View.VISIBLE);
                        ViewUtils.hide(((DocumentViewerBinding) pdfAct.getBinding()).toolbar.titleView);
                        ((DocumentViewerBinding) pdfAct.getBinding()).toolbar.editTitleView.setVisibility(View.VISIBLE);
                        ViewUtils.showWithAnimation(((DocumentViewerBinding) pdfAct.getBinding()).bottomBar, pdfAct.hideBottomAnim);
                        break;
                    }
                    // Leaving edit mode undoes what selectItem and entering set up. Scrolling
                    // comes back, the page status resets to NONE, the normal toolbar, menu and
                    // tools panel come back, and the bottomBar animates out.
                    pdfAct.scrollEnabled = true;
                    ((DocumentViewerBinding) pdfAct.getBinding()).pdfView.setPageStatus(PageStatus.NONE);
                    ((DocumentViewerBinding) pdfAct.getBinding()).toolbar.confirmButton.setVisibility(View.GONE);
                    ((DocumentViewerBinding) pdfAct.getBinding()).toolbar.firstAction.setVisibility(View.VISIBLE);
                    ((DocumentViewerBinding) pdfAct.getBinding()).toolbar.secondAction.setVisibility(View.VISIBLE);
                    ((DocumentViewerBinding) pdfAct.getBinding()).toolbar.thirdAction.setVisibility(View.VISIBLE);
                    ((LinearLayout) ((DocumentViewerBinding) pdfAct.getBinding()).bottomMenu.menuLayout).setVisibility(View.VISIBLE);
                    DocumentViewerBinding binding = (DocumentViewerBinding) pdfAct.getBinding();
                    binding.toolsPanel.setVisibility(View.VISIBLE);
                    ((DocumentViewerBinding) pdfAct.getBinding()).toolbar.titleView.setVisibility(View.VISIBLE);
                    ViewUtils.hide(((DocumentViewerBinding) pdfAct.getBinding()).toolbar.editTitleView);
                    ViewUtils.hideWithAnimation(((DocumentViewerBinding) pdfAct.getBinding()).bottomBar, pdfAct.showBottomAnim);
                    break;
            }
        }
    }

    public final void enterEditMode() {
        this.setEdit(true);
    }

    public final void exitEditMode() {
        this.setEdit(false);

        // selectedIndex is a view id. At -1, findViewById returns null, so nothing is deselected.
        View selectedView = this.findViewById(this.selectedIndex);
        if (selectedView != null) {
            selectedView.setSelected(false);
        }

        this.selectedIndex = -1;
    }

    /**
     * Moves to the previous or next search hit. An Office host calls findBackward or findForward
     * on officeApp if it exists. A PDF host steps through PdfSearchResult and, if nothing moves,
     * shows a toast.
     */
    public final void navigateSearch(boolean backward) {
        BottomBarListener listener = this.listener;
        if (listener != null) {
            ActivityRefListener refListener = (ActivityRefListener) listener;
            switch (refListener.type) {
                case 0:
                    OfficeAct officeAct = (OfficeAct) refListener.host;
                    if (backward) {
                        Application application = officeAct.officeApp;
                        if (application != null) {
                            application.findBackward();
                        }
                    } else {
                        Application application = officeAct.officeApp;
                        if (application != null) {
                            application.findForward();
                        }
                    }
                    break;
                default:
                    PDFAct pdfAct = (PDFAct) refListener.host;
                    SearchDirection direction = backward ? SearchDirection.BACKWARD : SearchDirection.FORWARD;
                    boolean moved = false;
                    // A null result set means no search has run, so moved stays false and the
                    // toast below is shown.
                    PdfSearchResult results = pdfAct.extraHelper;
                    if (results != null) {
                        int step = direction.step;
                        Integer currentPage = results.currentPage;
                        List pages = results.pages;
                        // pages lists page numbers that have hits. quads holds each page's hits at
                        // the same index, so pageIndex picks both entries.
                        int pageIndex = pages.indexOf(currentPage);
                        List pageHits = results.quads;
                        Quad[][] hits = (Quad[][]) pageHits.get(pageIndex);
                        // first try the neighbouring hit on the current page
                        int nextHit;
                        if (hits != null && hits.length != 0) {
                            // An out-of-range index throws on the array access and is turned into
                            // -1. Example: 3 hits with currentHit 2 and step 1 reads hits[3],
                            // which throws, so the code moves on to the neighbouring page.
                            try {
                                nextHit = results.currentHit + step;
                                Quad[] hit = hits[nextHit];
                            } catch (Exception e) {
                                nextHit = -1;
                            }
                        } else {
                            nextHit = -1;
                        }
                        if (nextHit != -1) {
                            results.currentHit = nextHit;
                            moved = true;
                        } else {
                            // otherwise jump to the neighbouring page that has hits
                            int nextPageIndex = pageIndex + step;
                            try {
                                pages.get(nextPageIndex);
                            } catch (Exception e) {
                                nextPageIndex = -1;
                            }
                            if (nextPageIndex != -1) {
                                // A step of 1 lands on the first hit of the next page. Any other
                                // step lands on the last hit of the previous page, or on 0 if that
                                // page's entry is null.
                                int hitIndex = 0;
                                if (step != 1) {
                                    Quad[][] nextHits = (Quad[][]) pageHits.get(nextPageIndex);
                                    if (nextHits != null) {
                                        hitIndex = nextHits.length - 1;
                                    }
                                }
                                results.currentHit = hitIndex;
                                // currentPage stores the page number taken from pages, not its
                                // index in that list.
                                results.currentPage = ((Number) pages.get(nextPageIndex)).intValue();
                                moved = true;
                            }
                        }
                    }
                    if (moved) {
                        PdfSearchResult extraHelper = pdfAct.extraHelper;
                        Intrinsics.checkNotNull(extraHelper);
                        // The pager is moved only when the hit lies on another page. The view is
                        // refreshed either way, so the new current hit gets drawn.
                        if (extraHelper.currentPage != ((DocumentViewerBinding) pdfAct.getBinding()).pdfView.getCurrentPage()) {
                            DocumentViewerBinding binding = (DocumentViewerBinding) pdfAct.getBinding();
                            PdfSearchResult targetResults = pdfAct.extraHelper;
                            Intrinsics.checkNotNull(targetResults);
                            int page = targetResults.currentPage;
                            MyPDFView pdfView = binding.pdfView;
                            try {
                                PdfPager readerView = pdfView.pager;
                                if (readerView != null) {
                                    readerView.setDisplayedViewIndex(page);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        ((DocumentViewerBinding) pdfAct.getBinding()).pdfView.refresh();
                    } else {
                        // Reached when there are no results or no further hit in that direction.
                        ViewUtils.showToast(R.string.mo);
                    }
                    break;
            }
        }
    }

    /**
     * itemId is a view id. A value of -1, or the id of the tool already selected, is ignored, so
     * tapping the same tool again does nothing.
     */
    public final void selectItem(int itemId, PageStatus pageStatus, EditType editType) {
        if (itemId == -1) return;
        if (itemId == this.selectedIndex) return;

        // With the text tool disabled, any non-DEFAULT type is refused. A PDF host also shows a
        // toast, and selection does not change.
        if (!this.textToolEnabled && editType != EditType.DEFAULT) {
            switch (((ActivityRefListener) this.listener).type) {
                case 0:
                    break;
                default:
                    ViewUtils.showToast(R.string.nb);
                    break;
            }
            return;
        }

        // The old tool is deselected before the new one is selected, so at most one tool shows as
        // selected.
        View previousView = this.findViewById(this.selectedIndex);
        if (previousView != null) {
            previousView.setSelected(false);
        }

        View selectedView = this.findViewById(itemId);
        if (selectedView != null) {
            selectedView.setSelected(true);
        }

        this.selectedIndex = itemId;

        BottomBarListener listener = this.listener;
        if (listener != null) {
            ActivityRefListener refListener = (ActivityRefListener) listener;
            switch (refListener.type) {
                case 0:
                    break;
                default:
                    PDFAct pdfAct = (PDFAct) refListener.host;
                    PdfViewModel viewModel = pdfAct.getViewModel();
                    int eventCase = -1;
                    if (editType != null) {
                        // editTypeCases maps the enum ordinal to case 1, 2 or 3, which picks the
                        // event name logged. A null editType, or any other case, falls through to
                        // the last name.
                        eventCase = ModeSwitchMap.editTypeCases[editType.ordinal()];
                    }
                    PdfViewModel.trackEvent(StringDecoder.decode(eventCase != 1
                            ? eventCase != 2
                            ? eventCase != 3 ? "" : ""
                            : "" : ""), viewModel.searchQuery);
                    // Page scrolling stays off while a tool is active, and setEdit(false) turns it
                    // back on.
                    pdfAct.scrollEnabled = false;
                    View confirmButton = ((DocumentViewerBinding) pdfAct.getBinding()).toolbar.confirmButton;
                    confirmButton.setVisibility(View.VISIBLE);
                    ((LinearLayout) ((DocumentViewerBinding) pdfAct.getBinding()).bottomMenu.menuLayout).setVisibility(View.GONE);
                    ViewUtils.hide(((DocumentViewerBinding) pdfAct.getBinding()).toolsPanel);
                    ((DocumentViewerBinding) pdfAct.getBinding()).pdfView.setPageStatus(pageStatus);
                    ((DocumentViewerBinding) pdfAct.getBinding()).pdfView.setEditType(editType);
                    if (EditType.DEFAULT != editType) {
                        // The hint toast is shown only for a non-DEFAULT edit type.
                        ViewUtils.showToast(R.string.mu);
                    }
                    break;
            }
        }
    }

    public void setListener(BottomBarListener listener) {
        this.listener = listener;
    }

    public void setNavigateMode(boolean enabled) {
        this.navigateMode = enabled;
        if (enabled) {
            this.editMode = false;
        }
        this.updateVisibility();
    }

    /**
     * Dims only the first three tools to half opacity, and the fourth tool keeps full alpha.
     * selectItem then uses the flag to refuse non-DEFAULT types.
     */
    public void setTextToolEnable(boolean enabled) {
        this.textToolEnabled = enabled;

        float alpha = enabled ? 1.0f : 0.5f;
        this.firstToolLayout.setAlpha(alpha);
        this.secondToolLayout.setAlpha(alpha);
        this.thirdToolLayout.setAlpha(alpha);
    }

    /**
     * Navigate only shows the navigate panel. Edit only shows the edit panel. Neither flag hides
     * the whole bar. If both public flags were set directly, both panels would be hidden while the
     * bar stays visible.
     */
    public final void updateVisibility() {
        boolean showNavigate = this.navigateMode && !this.editMode;
        this.navigateLayout.setVisibility(showNavigate ? View.VISIBLE : View.GONE);

        boolean showEdit = !this.navigateMode && this.editMode;
        this.editLayout.setVisibility(showEdit ? View.VISIBLE : View.GONE);

        boolean hideBar = !this.navigateMode && !this.editMode;
        this.setVisibility(hideBar ? View.GONE : View.VISIBLE);
    }
}
