/*
 * Runs a PDF viewer screen: it binds a layout holding the page view, a thumbnail list, a vertical
 * side seek bar, a page toolbar and a bottom bar, and drives them from a PdfViewModel that the
 * constructor's ViewModelLazy supplies. The overridden hooks split setup: createViewBinding builds
 * the binding, setupContent loads the six animations that animateControls and hideControls later
 * use, setupListeners attaches click and key listeners, startObservers launches three collecting
 * coroutines, and initView copies intent extras into the view model and starts loading. Static
 * helpers take the activity as a parameter to reopen a document with a password, update the page
 * counter, show a guide popup anchored on the back button, and gate an action behind an ad load.
 * Back presses are handled in a fixed priority order, onStop saves the current page into the file
 * record, and onDestroy cancels render jobs, recycles bitmaps and destroys the native pages and
 * documents it holds.
 */
package com.prilaria.tools.all.ui.func.pdf.viewer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.browser.DeferredAction2;
import app.ads.AdLoadListener;
import app.ads.AdManager;
import analytics.AnalyticsLogger;
import app.context.AppContext;
import base.BaseActivity;
import app.filebean.FileBean;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.Page;
import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.ui.anim.AnimateLoadAct;
import com.prilaria.tools.all.ui.home.AppMainAct;
import com.prilaria.tools.all.ui.views.bottom.MultiBottomBar;
import com.prilaria.tools.all.ui.views.side.VerticalSideBar;
import com.prilaria.tools.all.ui.views.viewer.MyPDFView;

import app.ui.binding.DocumentViewerBinding;
import app.ui.binding.PageBarBinding;
import app.ui.binding.SideBarBinding;

import app.dialog.TitledConfirmDialog;
import app.dialog.LoadingDialog;
import app.dialog.ViewerClickListener;

import events.EventCategory;

import app.anim.load.CreationExtrasLambda;
import app.anim.load.ViewModelFactoryLambda;

import app.files.FileItem;
import app.files.MimeTypes;

import com.binioter.guideview.GuideBuilder;

import search.PdfSearchResult;

import com.binioter.guideview.BuildException;
import com.binioter.guideview.Guide;

import java.io.File;

import app.office.listeners.ActivityRefListener;
import app.office.listeners.EnterKeyListener;

import pageview.BitmapCache;
import pageview.PageView;

import pdfjobs.PdfViewJob;

import app.pdf.loader.ActivityActionLambda;
import app.pdf.loader.ActivityCallbackLambda;
import app.pdf.loader.CollectDocumentCoroutine;
import app.pdf.loader.CollectPageCoroutine;
import app.pdf.loader.ConsumeStateJob;
import app.pdf.loader.DelayedCallbackCoroutine;
import app.pdf.loader.DocumentEventListener;
import app.pdf.loader.DocumentLoadStub;
import app.pdf.loader.FetchPasswordCoroutine;
import app.pdf.loader.LoadDocumentJob;
import app.pdf.loader.PageButtonsListener;
import app.pdf.loader.PdfDialogCallback;
import app.pdf.loader.PdfViewModel;
import app.pdf.loader.ProcessDocumentJob;
import app.pdf.loader.RefreshViewJob;
import app.pdf.loader.ShowDialogJob;
import app.pdf.loader.SuspendCheckJob;
import app.pdf.loader.ToolbarClickListener;

import app.popup.ActionButtonPopup;
import app.popup.SpacerPopup;
import app.popup.TextItemPopup;

import render.PageRenderer;

import quarevel.DocumentSession;

import strings.StringDecoder;

import app.preview.ui.PageThumbnailAdapter;
import app.preview.ui.ThumbnailViewHolder;

import app.fileinfo.ActivityStack;

import app.trash.FormatUtils;
import app.trash.ViewUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import navigation.ActivityLauncher;

/**
 * Most fields are public and mutable, because the listener and coroutine objects built with this
 * activity as an argument share them; the binding comes from BaseActivity and is cast to
 * DocumentViewerBinding wherever it is used.
 */
public final class PDFAct extends BaseActivity
{
    public static final int INITIAL_VALUE = 0;
    /**
     * Built once in the constructor; getViewModel resolves it, so the same PdfViewModel instance
     * serves every call for the activity's lifetime.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * The six animations stay null until setupContent runs, so animateControls and hideControls
     * must not be called before it.
     */
    public Animation showBottomAnim;
    public Animation hideBottomAnim;
    public Animation showSideAnim;
    public Animation hideSideAnim;
    public Animation showOverlayAnim;
    public Animation hideOverlayAnim;
    /**
     * Assigned outside the shown code; both readers, onConfigurationChanged and onDestroy, check
     * it for null first.
     */
    public PageThumbnailAdapter presenter;
    public PdfSearchResult extraHelper;
    /**
     * Set by showPopupMenu only after createGuide succeeds, and dismissed in reportAndClose if
     * present.
     */
    public Guide popupMenu;
    /**
     * Holds the last loading dialog that checkPermissionThen showed when called with b false.
     */
    public LoadingDialog progressDialog;
    /**
     * Tracks the DelayedCallbackCoroutine started by checkPermissionThen; the previous job is
     * cancelled before a new one is launched, so that method keeps at most one of them running.
     */
    public Job loadJob;
    /**
     * Starts true in the constructor.
     */
    public boolean scrollEnabled;
    public final PageButtonsListener innerListener;
    /**
     * When true, onBackPressed skips the callback dialog and goes straight to navigateHome, even
     * in a view mode that would otherwise ask first.
     */
    public boolean exitRequested;

    /**
     * Static accessor that takes the activity as a parameter and casts its generic binding to the
     * concrete viewer binding.
     */
    public static final DocumentViewerBinding viewerBinding(final PDFAct activity) {
        return (DocumentViewerBinding) activity.getBinding();
    }

    /**
     * Stores the password on the current document (if one exists) before launching the load, so
     * the job and the view model see the same password.
     */
    public static final void openDocument(final PDFAct activity, final FileItem file, final Uri uri, final String s) {
        // Dereferencing the activity here makes a null argument fail at once with a
        // NullPointerException.
        activity.getClass();
        // Both file and uri being null does not stop the method; it still goes on to launch the
        // load job.
        if (file == null && uri == null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        final FileItem currentDocument = activity.getViewModel().currentDocument();
        if (currentDocument != null) {
            String password;
            // A null password is stored as an empty string on the document, but the raw value s,
            // which may be null, is what goes to LoadDocumentJob.
            if (s == null) {
                password = "";
            }
            else {
                password = s;
            }
            currentDocument.password = password;
        }
        // Runs in the activity's lifecycle scope, so the load is cancelled if the activity is
        // destroyed before it finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDocumentJob(file, activity, s, uri, null));
    }

    /**
     * page is 1-based and pageCount is the total. For page 3 of 10, the seek bar max becomes 9,
     * its progress 2, and the label is formatted from 3 and 10.
     */
    public static final void updatePageIndicator(final PDFAct pdfAct, final int page, final int pageCount) {
        pdfAct.getClass();
        int visibility;
        // A single-page document (or zero pages) hides the label, the menu button and the side bar
        // container, since there is nothing to navigate; with pageCount 1 the seek bar max is
        // still set, to 0.
        if (pageCount < 2) {
            visibility = View.GONE;
        }
        else {
            visibility = View.VISIBLE;
        }
        ((DocumentViewerBinding) pdfAct.getBinding()).pageLabel.setVisibility(visibility);
        ((DocumentViewerBinding) pdfAct.getBinding()).menuButton.setVisibility(visibility);
        ((VerticalSideBar) ((DocumentViewerBinding) pdfAct.getBinding()).sideBar.root).setSeekbarMax(pageCount - 1);
        ((LinearLayout) ((DocumentViewerBinding) pdfAct.getBinding()).sideBar.container).setVisibility(visibility);
        ((VerticalSideBar) ((DocumentViewerBinding) pdfAct.getBinding()).sideBar.root).setProgress(page - 1);
        final DocumentViewerBinding binding = (DocumentViewerBinding) pdfAct.getBinding();
        // The format resource receives the page number and the total as its two arguments.
        final String label = pdfAct.getString(com.prilaria.tools.all.R.string.j4, Integer.valueOf(page), Integer.valueOf(pageCount));
        binding.pageLabel.setText(label);
    }

    /**
     * Builds a guide overlay that highlights the back button and shows a text item and an action
     * button next to it; b is passed only to the visibility callback.
     */
    public static final void showPopupMenu(final PDFAct activity, final boolean b) {
        activity.getClass();
        try {
            final GuideBuilder builder = new GuideBuilder();
            final AppCompatImageView backButton = ((DocumentViewerBinding) activity.getBinding()).backButton;
            // The flag is read once here, and later guards reuse this captured value (or the one
            // read before the padding step) instead of rereading it, except the guard just before
            // the listener is set.
            final boolean built = builder.mBuilt;
            if (built) {
                throw new BuildException("Already created. rebuild a new one.");
            }
            // The configuration object is written field by field; each guard throws BuildException
            // if the builder reports it was already built.
            final Object config = builder.mConfiguration;
            ((com.binioter.guideview.Configuration) config).mTargetView = backButton;
            if (built) {
                throw new BuildException("Already created. rebuild a new one.");
            }
            ((com.binioter.guideview.Configuration) config).mAlpha = 150;
            // The padding is the negated, truncated result of FormatUtils.dpToPx(8), so it is
            // negative for any positive conversion, which pulls the highlight inside the back
            // button's bounds.
            final int padding = -(int) FormatUtils.dpToPx(8.0F);
            final boolean builtBeforePadding = builder.mBuilt;
            if (builtBeforePadding) {
                throw new BuildException("Already created. rebuild a new one.");
            }
            // When padding is negative the field is first set to 0, then overwritten with the
            // negative value just below, so the negative value is what the guide ends up using.
            if (padding < 0) {
                ((com.binioter.guideview.Configuration) builder.mConfiguration).mPadding = 0;
            }
            final Object paddingConfig = builder.mConfiguration;
            ((com.binioter.guideview.Configuration) paddingConfig).mPadding = padding;
            ((com.binioter.guideview.Configuration) paddingConfig).mOverlayTarget = false;
            if (builtBeforePadding) {
                throw new BuildException("Already created. rebuild a new one.");
            }
            ((com.binioter.guideview.Configuration) paddingConfig).mGraphStyle = 1;
            if (builtBeforePadding) {
                throw new BuildException("Already created, rebuild a new one.");
            }
            ((com.binioter.guideview.Configuration) paddingConfig).mOutsideTouchable = false;
            // Components are added in this order: a spacer with offsets 30 and -30, a text item
            // labelled from string f6 whose action is lambda 0, then a button whose action is
            // lambda 1.
            builder.addComponent(new SpacerPopup(30, -30));
            builder.addComponent(new TextItemPopup(activity.getString(com.prilaria.tools.all.R.string.f6), new ActivityActionLambda(activity, 0), 0));
            builder.addComponent(new ActionButtonPopup(new ActivityActionLambda(activity, 1)));
            final PdfDialogCallback callback = new PdfDialogCallback(activity, b);
            if (builder.mBuilt) {
                throw new BuildException("Already created, rebuild a new one.");
            }
            // The visibility listener must be set before createGuide, which is why it is guarded
            // like the other configuration writes.
            builder.mOnVisibilityChangedListener = callback;
            (activity.popupMenu = builder.createGuide()).show(activity);
        }
        catch (Exception ex) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            ex.getMessage();
        }
    }

    /**
     * Runs action at once in single mode or in view modes 4 and 5; in every other mode it starts
     * an ad load and does not call action itself.
     */
    public static final void checkPermissionThen(final PDFAct pdfAct, final boolean b, final Function0 action) {
        if (!pdfAct.getViewModel().isSingleMode() && pdfAct.getViewModel().viewMode != 4 && pdfAct.getViewModel().viewMode != 5) {
            AdLoadListener callback;
            AdManager adManager;
            String placement;
            // With b false the action is deferred to the loading dialog's onShown hook and a
            // delayed callback job is started; with b true the ad is loaded with a
            // DocumentLoadStub listener and action is not passed anywhere here.
            if (!b) {
                final LoadingDialog progressDialog = new LoadingDialog();
                // The deferred action wraps the activity and the action under kind 2, so the
                // action runs from the dialog rather than from this method.
                progressDialog.onShown = new DeferredAction2(2, pdfAct, action);
                progressDialog.show(pdfAct.getSupportFragmentManager(), StringDecoder.decode(""));
                pdfAct.progressDialog = progressDialog;
                // Cancel before relaunching, so only one delayed callback job started here is
                // alive at a time.
                final Job loadJob = pdfAct.loadJob;
                if (loadJob != null) {
                    JobKt.cancel(loadJob, null);
                }
                pdfAct.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pdfAct), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedCallbackCoroutine(pdfAct, null));
                callback = new DocumentEventListener(pdfAct, 1);
                adManager = AdManager.shared;
                placement = StringDecoder.decode("");
            }
            else {
                adManager = AdManager.shared;
                placement = StringDecoder.decode("");
                callback = new DocumentLoadStub();
            }
            // Both branches end with the same call; they differ only in the placement string
            // chosen and the listener passed.
            AdManager.loadAdWithDefaults(adManager, pdfAct, placement, callback, pdfAct.getViewModel().extendedParams(), 16);
            return;
        }
        action.invoke();
    }

    // Binds every view of the layout; a missing one is reported by its resource name.
    @Override
    public final ViewBinding createViewBinding() {
        // Inflated with no parent and no attach, so the root's layout params come only from the
        // XML and the binding owns the root view.
        final View root = this.getLayoutInflater().inflate(com.prilaria.tools.all.R.layout.a9, null, false);
        int missingId = com.prilaria.tools.all.R.id.c1;
        final MultiBottomBar bottomBar = (MultiBottomBar) ViewBindings.findChildViewById(root, com.prilaria.tools.all.R.id.c1);
        // Each lookup first records its id, so whichever view is absent is the one named in the
        // exception. A missing top-level view leaves the labelled block and throws at the end with
        // missingId; a missing child of the page bar falls through to the inner throw with
        // missingPageBarId.
        missingView: {
            if (bottomBar != null) {
                missingId = com.prilaria.tools.all.R.id.cp;
                final AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(root, com.prilaria.tools.all.R.id.cp);
                if (backButton != null) {
                    missingId = com.prilaria.tools.all.R.id.e3;
                    final ConstraintLayout searchPanel = (ConstraintLayout) ViewBindings.findChildViewById(root, com.prilaria.tools.all.R.id.e3);
                    if (searchPanel != null) {
                        missingId = com.prilaria.tools.all.R.id.ib;
                        // This view is only checked for presence and is not kept in the binding;
                        // the same holds for the dt, j4 and sd lookups.
                        if ((AppCompatImageView) ViewBindings.findChildViewById(root, com.prilaria.tools.all.R.id.ib) != null) {
                            missingId = com.prilaria.tools.all.R.id.it;
                            final AppCompatImageView menuButton = (AppCompatImageView) ViewBindings.findChildViewById(root, com.prilaria.tools.all.R.id.it);
                            if (menuButton != null) {
                                missingId = com.prilaria.tools.all.R.id.ju;
                                final LinearLayout topHeader = (LinearLayout) ViewBindings.findChildViewById(root, com.prilaria.tools.all.R.id.ju);
                                if (topHeader != null) {
                                    missingId = com.prilaria.tools.all.R.id.k4;
                                    final View sideBarView = ViewBindings.findChildViewById(root, com.prilaria.tools.all.R.id.k4);
                                    if (sideBarView != null) {
                                        // The side bar subtree is bound by its own binding class,
                                        // so a missing child inside it is reported by
                                        // SideBarBinding.bind, not by this method.
                                        final SideBarBinding sideBar = SideBarBinding.bind(sideBarView);
                                        missingId = com.prilaria.tools.all.R.id.k5;
                                        final View pageBarView = ViewBindings.findChildViewById(root, com.prilaria.tools.all.R.id.k5);
                                        if (pageBarView != null) {
                                            // The page bar's children are looked up inside
                                            // pageBarView rather than the root, and use their own
                                            // id tracker.
                                            int missingPageBarId = com.prilaria.tools.all.R.id.cd;
                                            final AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(pageBarView, com.prilaria.tools.all.R.id.cd);
                                            if (actionButton != null) {
                                                missingPageBarId = com.prilaria.tools.all.R.id.d2;
                                                final AppCompatImageView leftButton = (AppCompatImageView) ViewBindings.findChildViewById(pageBarView, com.prilaria.tools.all.R.id.d2);
                                                if (leftButton != null) {
                                                    missingPageBarId = com.prilaria.tools.all.R.id.d7;
                                                    final AppCompatImageView rightButton = (AppCompatImageView) ViewBindings.findChildViewById(pageBarView, com.prilaria.tools.all.R.id.d7);
                                                    if (rightButton != null) {
                                                        missingPageBarId = com.prilaria.tools.all.R.id.dt;
                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(pageBarView, com.prilaria.tools.all.R.id.dt) != null) {
                                                            missingPageBarId = com.prilaria.tools.all.R.id.dx;
                                                            final ConstraintLayout searchBar = (ConstraintLayout) ViewBindings.findChildViewById(pageBarView, com.prilaria.tools.all.R.id.dx);
                                                            if (searchBar != null) {
                                                                missingPageBarId = com.prilaria.tools.all.R.id.e6;
                                                                final ConstraintLayout searchContainer = (ConstraintLayout) ViewBindings.findChildViewById(pageBarView, com.prilaria.tools.all.R.id.e6);
                                                                if (searchContainer != null) {
                                                                    missingPageBarId = com.prilaria.tools.all.R.id.g7;
                                                                    final AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(pageBarView, com.prilaria.tools.all.R.id.g7);
                                                                    if (searchInput != null) {
                                                                        missingPageBarId = com.prilaria.tools.all.R.id.ic;
                                                                        final AppCompatImageView searchButton = (AppCompatImageView) ViewBindings.findChildViewById(pageBarView, com.prilaria.tools.all.R.id.ic);
                                                                        if (searchButton != null) {
                                                                            missingPageBarId = com.prilaria.tools.all.R.id.ii;
                                                                            final AppCompatImageView iconFirst = (AppCompatImageView) ViewBindings.findChildViewById(pageBarView, com.prilaria.tools.all.R.id.ii);
                                                                            if (iconFirst != null) {
                                                                                missingPageBarId = com.prilaria.tools.all.R.id.j1;
                                                                                final AppCompatImageView iconSecond = (AppCompatImageView) ViewBindings.findChildViewById(pageBarView, com.prilaria.tools.all.R.id.j1);
                                                                                if (iconSecond != null) {
                                                                                    missingPageBarId = com.prilaria.tools.all.R.id.j2;
                                                                                    final AppCompatImageView iconThird = (AppCompatImageView) ViewBindings.findChildViewById(pageBarView, com.prilaria.tools.all.R.id.j2);
                                                                                    if (iconThird != null) {
                                                                                        missingPageBarId = com.prilaria.tools.all.R.id.j3;
                                                                                        final AppCompatImageView iconFourth = (AppCompatImageView) ViewBindings.findChildViewById(pageBarView, com.prilaria.tools.all.R.id.j3);
                                                                                        if (iconFourth != null) {
                                                                                            missingPageBarId = com.prilaria.tools.all.R.id.j4;
                                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(pageBarView, com.prilaria.tools.all.R.id.j4) != null) {
                                                                                                missingPageBarId = com.prilaria.tools.all.R.id.ta;
                                                                                                final AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(pageBarView, com.prilaria.tools.all.R.id.ta);
                                                                                                if (titleText != null) {
                                                                                                    // The page bar binding gets its root plus the twelve
                                                                                                    // children that were kept; the presence-only checks
                                                                                                    // are not stored.
                                                                                                    final PageBarBinding pageBar = new PageBarBinding((ConstraintLayout) pageBarView, actionButton, leftButton, rightButton, searchBar, searchContainer, searchInput, searchButton, iconFirst, iconSecond, iconThird, iconFourth, titleText);
                                                                                                    // Top-level lookups resume here; from this point a
                                                                                                    // missing view is reported with missingId again.
                                                                                                    missingId = com.prilaria.tools.all.R.id.kl;
                                                                                                    final LinearLayout sidePanel = (LinearLayout) ViewBindings.findChildViewById(root, com.prilaria.tools.all.R.id.kl);
                                                                                                    if (sidePanel != null) {
                                                                                                        missingId = com.prilaria.tools.all.R.id.ko;
                                                                                                        final LinearLayout bottomPanel = (LinearLayout) ViewBindings.findChildViewById(root, com.prilaria.tools.all.R.id.ko);
                                                                                                        if (bottomPanel != null) {
                                                                                                            missingId = com.prilaria.tools.all.R.id.o0;
                                                                                                            final MyPDFView pdfView = (MyPDFView) ViewBindings.findChildViewById(root, com.prilaria.tools.all.R.id.o0);
                                                                                                            if (pdfView != null) {
                                                                                                                missingId = com.prilaria.tools.all.R.id.ox;
                                                                                                                final RecyclerView thumbnails = (RecyclerView) ViewBindings.findChildViewById(root, com.prilaria.tools.all.R.id.ox);
                                                                                                                if (thumbnails != null) {
                                                                                                                    missingId = com.prilaria.tools.all.R.id.sd;
                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, com.prilaria.tools.all.R.id.sd) != null) {
                                                                                                                        missingId = com.prilaria.tools.all.R.id.st;
                                                                                                                        final AppCompatTextView pageLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, com.prilaria.tools.all.R.id.st);
                                                                                                                        if (pageLabel != null) {
                                                                                                                            // Reached only when every lookup succeeded. Example:
                                                                                                                            // if the pdf view (o0) were missing, missingId would
                                                                                                                            // be o0, control would reach the break below, and
                                                                                                                            // the final throw would name o0.
                                                                                                                            return new DocumentViewerBinding((ConstraintLayout) root, bottomBar, backButton, searchPanel, menuButton, topHeader, sideBar, pageBar, sidePanel, bottomPanel, pdfView, thumbnails, pageLabel);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // Leaves the whole nested block so a missing
                                                                                                    // top-level view after the page bar skips the page
                                                                                                    // bar's throw and uses missingId.
                                                                                                    break missingView;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Only reached when a page bar child is missing; the
                                            // name is resolved through the page bar's resources.
                                            final String resourceName = pageBarView.getResources().getResourceName(missingPageBarId);
                                            throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a top-level view is missing, either by falling out of the nested ifs or by
        // the labelled break.
        final String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupContent() {
        // Paired show and hide animations for the bottom panel, the side panel and the back-button
        // overlay; each is reused on every toggle rather than reloaded.
        this.showBottomAnim = AnimationUtils.loadAnimation(this, com.prilaria.tools.all.R.anim.a5);
        this.hideBottomAnim = AnimationUtils.loadAnimation(this, com.prilaria.tools.all.R.anim.ak);
        this.showSideAnim = AnimationUtils.loadAnimation(this, com.prilaria.tools.all.R.anim.a3);
        this.hideSideAnim = AnimationUtils.loadAnimation(this, com.prilaria.tools.all.R.anim.am);
        this.showOverlayAnim = AnimationUtils.loadAnimation(this, com.prilaria.tools.all.R.anim.a4);
        this.hideOverlayAnim = AnimationUtils.loadAnimation(this, com.prilaria.tools.all.R.anim.al);
    }

    @Override
    public final void setupListeners() {
        // Click listener on the bar root with kind 2 is set before the icons are configured; the
        // four icons, the action button, the search button, the back button and the arrow buttons
        // each get a ToolbarClickListener with this activity and a distinct index from 0 to 8.
        final PageBarBinding pageBar = ((DocumentViewerBinding) this.getBinding()).pageBar;
        pageBar.root.setOnClickListener(new ViewerClickListener(2));
        pageBar.root.setBackgroundResource(com.prilaria.tools.all.R.color.ak);
        pageBar.iconFourth.setImageResource(com.prilaria.tools.all.R.drawable.lr);
        pageBar.iconFourth.setVisibility(View.VISIBLE);
        pageBar.iconFourth.setOnClickListener(new ToolbarClickListener(this, 0));
        pageBar.iconThird.setImageResource(com.prilaria.tools.all.R.drawable.lu);
        pageBar.iconThird.setVisibility(View.VISIBLE);
        pageBar.iconThird.setOnClickListener(new ToolbarClickListener(this, 1));
        pageBar.iconFirst.setImageResource(com.prilaria.tools.all.R.drawable.ls);
        pageBar.iconFirst.setVisibility(View.VISIBLE);
        pageBar.iconFirst.setOnClickListener(new ToolbarClickListener(this, 2));
        pageBar.iconSecond.setVisibility(View.VISIBLE);
        pageBar.iconSecond.setImageResource(com.prilaria.tools.all.R.drawable.lt);
        pageBar.iconSecond.setOnClickListener(new ToolbarClickListener(this, 3));
        pageBar.actionButton.setText(com.prilaria.tools.all.R.string.kw);
        pageBar.actionButton.setOnClickListener(new ToolbarClickListener(this, 4));
        pageBar.searchButton.setOnClickListener(new ToolbarClickListener(this, 5));
        // Key presses in the search field go to an EnterKeyListener holding the page bar binding
        // rather than the activity.
        pageBar.searchInput.setOnKeyListener(new EnterKeyListener(pageBar, 1));
        ((DocumentViewerBinding) this.getBinding()).bottomBar.setListener(new ActivityRefListener(this, 1));
        ((VerticalSideBar) ((DocumentViewerBinding) this.getBinding()).sideBar.root).setSeekbarProgressListener(new ActivityRefListener(this, 1));
        ((DocumentViewerBinding) this.getBinding()).backButton.setOnClickListener(new ToolbarClickListener(this, 6));
        ((DocumentViewerBinding) this.getBinding()).pageBar.rightButton.setOnClickListener(new ToolbarClickListener(this, 7));
        ((DocumentViewerBinding) this.getBinding()).pageBar.leftButton.setOnClickListener(new ToolbarClickListener(this, 8));
    }

    @Override
    public final void startObservers() {
        // Three collectors start concurrently in the lifecycle scope, for the document, the page
        // and the password, and all stop when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectDocumentCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectPageCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchPasswordCoroutine(this, null));
    }

    @Override
    public final void initView() {
        // Intent extras decide what to show: an optional search query (empty if absent), a view
        // mode defaulting to 3, and either a FileItem or a file path string.
        final PdfViewModel viewModel = this.getViewModel();
        final Intent intent = this.getIntent();
        final String documentKey = PdfViewModel.labelSecondary;
        final FileItem parcelableExtra = (FileItem) intent.getParcelableExtra(documentKey);
        final String stringExtra = intent.getStringExtra(PdfViewModel.labelQuaternary);
        viewModel.searchQuery = stringExtra == null ? "" : stringExtra;
        viewModel.viewMode = intent.getIntExtra(PdfViewModel.labelPrimary, 3);
        if (parcelableExtra != null) {
            // Runs in the view model's scope rather than the activity's, so processing continues
            // across a configuration change that recreates the activity.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessDocumentJob(parcelableExtra, null));
        }
        // The placement string depends on single mode; it is stored as errorMessage and reused as
        // the ad placement at the end of this method.
        viewModel.errorMessage = StringDecoder.decode(viewModel.isSingleMode() ? "" : "");
        final PdfViewModel viewModel2 = this.getViewModel();
        PdfViewModel.trackEvent(StringDecoder.decode(viewModel2.isSingleMode() ? "" : ""), viewModel2.searchQuery);
        final PdfViewModel viewModel3 = this.getViewModel();
        final Intent intent2 = this.getIntent();
        // The FileItem extra is read again; a present item wins over a path, which is only used
        // when no FileItem was passed.
        final FileItem document = (FileItem) intent2.getParcelableExtra(documentKey);
        if (document != null) {
            viewModel3.documentFlow.setValue(document);
        }
        else {
            final String pdfFilePath = intent2.getStringExtra(PdfViewModel.labelTertiary);
            // TextUtils.isEmpty treats both null and an empty string as missing, so loading is set
            // only for a real path, and it is set before the path is published to pageFlow.
            if (!TextUtils.isEmpty(pdfFilePath)) {
                viewModel3.loading = true;
                viewModel3.pageFlow.setValue(pdfFilePath);
            }
        }
        final PdfViewModel viewModel4 = this.getViewModel();
        final FileItem currentDocument = viewModel4.currentDocument();
        if (currentDocument != null) {
            final MimeTypes instance = MimeTypes.INSTANCE;
            DocumentManagerApp.appState.getClass();
            final Context context = AppContext.getContext();
            final String path = currentDocument.path;
            instance.getClass();
            // The analytics event is logged only when the document path starts with a folder
            // inside the app's private files directory; the comparison is case-sensitive.
            if (StringsKt.startsWith(path, new File(context.getFilesDir(), StringDecoder.decode("")).getPath(), false)) {
                final String event = StringDecoder.decode("");
                final Pair[] params = new Pair[1];
                final String key = StringDecoder.decode("");
                params[0] = new Pair(key, viewModel4.defaultTitle);
                AnalyticsLogger.logEvent(event, null, MapsKt.linkedMapOf(params), 10);
            }
        }
        // Ad load for this screen, with DocumentEventListener kind 0 and the view model's basic
        // parameters.
        AdManager.loadAdWithDefaults(AdManager.shared, this, this.getViewModel().errorMessage, new DocumentEventListener(this, 0), this.getViewModel().basicParams(), 16);
    }

    /**
     * Lazy lookup: the first call creates or fetches the view model through the factory lambdas,
     * and later calls return the same instance.
     */
    public final PdfViewModel getViewModel() {
        return (PdfViewModel) this.viewModelLazy.getValue();
    }

    public final void navigateHome() {
        // The home activity is started only when it is not already in the activity stack, so
        // leaving the viewer does not open a second copy of it.
        if (!ActivityStack.INSTANCE.hasMainActivity()) {
            this.getViewModel();
            ActivityLauncher.startActivity(ActivityLauncher.withComponent(new Intent(), AppMainAct.class), this, false);
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendCheckJob(null));
        // Finishing comes after the suspend check job is launched.
        this.finish();
    }

    public final void launchWithCallback(final Function1 callback) {
        // launchWhenResumed holds the dialog job until the activity is resumed, so a callback
        // dialog is never shown on a stopped screen.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new ShowDialogJob(this, callback, null));
    }

    public final void animateControls(final boolean b) {
        // The back button is animated only when b is true; the bottom and side panels are animated
        // on every call.
        if (b) {
            ViewUtils.hideWithAnimation(((DocumentViewerBinding) this.getBinding()).backButton, this.showOverlayAnim);
        }
        // The show animations loaded in setupContent are the ones passed to
        // ViewUtils.hideWithAnimation for the two panels.
        ViewUtils.hideWithAnimation(((DocumentViewerBinding) this.getBinding()).bottomPanel, this.showBottomAnim);
        ViewUtils.hideWithAnimation(((DocumentViewerBinding) this.getBinding()).sidePanel, this.showSideAnim);
    }

    /**
     * Logs s as an error event, then routes through the back button's own click listener (index 6)
     * so closing follows the same path as a user tap, and finally dismisses the guide popup if one
     * was shown.
     */
    public final void reportAndClose(final String s) {
        final String event = StringDecoder.decode("");
        final EventCategory category = EventCategory.ERROR;
        final Pair[] params = new Pair[1];
        final String key = StringDecoder.decode("");
        params[0] = new Pair(key, s);
        AnalyticsLogger.logEvent(event, category, MapsKt.linkedMapOf(params), 8);
        ((DocumentViewerBinding) this.getBinding()).backButton.performClick();
        final Guide popupMenu = this.popupMenu;
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
    }

    /**
     * Tracks an event with the search query, starts a PdfViewJob on the IO dispatcher, leaves edit
     * mode, and opens the loading animation screen.
     */
    public final void openLoadingScreen() {
        final PdfViewModel viewModel = this.getViewModel();
        PdfViewModel.trackEvent(StringDecoder.decode(""), viewModel.searchQuery);
        final MyPDFView pdfView = ((DocumentViewerBinding) this.getBinding()).pdfView;
        pdfView.getClass();
        // The job runs in a new scope tied to no lifecycle, so it is not cancelled when this
        // activity is destroyed.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PdfViewJob(pdfView, false, null));
        ((DocumentViewerBinding) this.getBinding()).bottomBar.exitEditMode();
        final PdfViewModel viewModel2 = this.getViewModel();
        final Intent intent = ActivityLauncher.intentFor(AnimateLoadAct.class);
        final Pair[] queryExtra = new Pair[1];
        queryExtra[0] = new Pair(PdfViewModel.labelQuaternary, viewModel2.searchQuery);
        ActivityLauncher.putExtras(intent, queryExtra);
        final Pair[] modeExtra = new Pair[1];
        // Mode 2 is forwarded in single mode and 3 otherwise, under the same extra key initView
        // reads, so the next screen can read it back with the same defaults.
        final Integer mode = viewModel2.isSingleMode() ? 2 : 3;
        modeExtra[0] = new Pair(PdfViewModel.labelPrimary, mode);
        ActivityLauncher.putExtras(intent, modeExtra);
        ActivityLauncher.startActivity(intent, this, false);
    }

    /**
     * Mirror of animateControls, using the hide animations; the back button is included only when
     * b is true and no load is in progress.
     */
    public final void hideControls(final boolean b) {
        ViewUtils.showWithAnimation(((DocumentViewerBinding) this.getBinding()).bottomPanel, this.hideBottomAnim);
        ViewUtils.showWithAnimation(((DocumentViewerBinding) this.getBinding()).sidePanel, this.hideSideAnim);
        if (b && !this.getViewModel().loading) {
            ViewUtils.showWithAnimation(((DocumentViewerBinding) this.getBinding()).backButton, this.hideOverlayAnim);
        }
    }

    /**
     * Back handling in priority order: a pending search result swallows the press, an open search
     * bar is closed, edit mode is left, and otherwise the screen exits; super.onBackPressed is not
     * called on any path.
     */
    @Override
    public final void onBackPressed() {
        if (this.getViewModel().hasSearchResult) {
            return;
        }
        // A visibility of 0 means View.VISIBLE, i.e. the search bar is open.
        final int visibility = ((DocumentViewerBinding) this.getBinding()).pageBar.searchBar.getVisibility();
        // Fallback used for the page-modified test when the view has no session.
        final boolean pageModified = false;
        // Closing search clears the query, restores the toolbar icons hidden during search, turns
        // off navigate mode and redraws the page without highlights.
        if (visibility == 0) {
            ((DocumentViewerBinding) this.getBinding()).pageBar.searchInput.setText("");
            ((DocumentViewerBinding) this.getBinding()).pageBar.searchBar.setVisibility(View.GONE);
            ((DocumentViewerBinding) this.getBinding()).searchPanel.setVisibility(View.GONE);
            ((DocumentViewerBinding) this.getBinding()).pageBar.iconFourth.setVisibility(View.VISIBLE);
            ((DocumentViewerBinding) this.getBinding()).pageBar.iconSecond.setVisibility(View.VISIBLE);
            ((DocumentViewerBinding) this.getBinding()).bottomBar.setNavigateMode(false);
            ((DocumentViewerBinding) this.getBinding()).pdfView.setPdfSearchResult(null);
            ((DocumentViewerBinding) this.getBinding()).pdfView.redraw();
            // The back button returns only when no load is in progress, matching the rule in
            // hideControls.
            if (!this.getViewModel().loading) {
                ViewUtils.showWithAnimation(((DocumentViewerBinding) this.getBinding()).backButton, this.hideOverlayAnim);
            }
        }
        else if (((DocumentViewerBinding) this.getBinding()).bottomBar.editMode) {
            final DocumentSession session = ((DocumentViewerBinding) this.getBinding()).pdfView.session;
            final PDFDocument document;
            final boolean hasUnsavedChanges;
            if (session != null && (document = session.document) != null) {
                hasUnsavedChanges = document.hasUnsavedChanges();
            }
            else {
                hasUnsavedChanges = false;
            }
            if (hasUnsavedChanges) {
                final MyPDFView pdfView = ((DocumentViewerBinding) this.getBinding()).pdfView;
                final DocumentSession session2 = pdfView.session;
                if (session2 != null ? session2.isPageModified(pdfView.getCurrentPage()) : pageModified) {
                    final TitledConfirmDialog dialog = new TitledConfirmDialog();
                    // Confirm and cancel each get their own deferred action; the method returns
                    // without leaving edit mode, so the dialog handlers decide what follows.
                    dialog.onConfirm = new DeferredAction2(3, this, dialog);
                    dialog.onCancel = new ActivityActionLambda(this, 2);
                    dialog.show(this.getSupportFragmentManager());
                    return;
                }
            }
            ((DocumentViewerBinding) this.getBinding()).bottomBar.exitEditMode();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshViewJob(this, null));
        }
        else {
            // The callback dialog path applies only outside single mode, when no exit was
            // requested, and for view modes other than 4 and 5; all other cases record the event
            // and go home directly.
            if (!this.getViewModel().isSingleMode() && !this.exitRequested) {
                final int viewMode = this.getViewModel().viewMode;
                if (viewMode != 4 && viewMode != 5) {
                    StringDecoder.record(StringDecoder.decode(""), this.getViewModel().defaultTitle);
                    this.launchWithCallback(new ActivityCallbackLambda(this, 0));
                    return;
                }
            }
            StringDecoder.record(StringDecoder.decode(""), this.getViewModel().defaultTitle);
            this.navigateHome();
        }
    }

    @Override
    public final void onDestroy() {
        // Frees native and bitmap memory before super.onDestroy: first the page renderer's views
        // and cache, then the main session, then the thumbnail session, then thumbnail view
        // holders.
        final MyPDFView pdfView = ((DocumentViewerBinding) this.getBinding()).pdfView;
        final PageRenderer renderer = pdfView.pageRenderer;
        if (renderer != null) {
            int index = 0;
            while (true) {
                final SparseArray pageViews = renderer.pageViews;
                if (index >= pageViews.size()) {
                    break;
                }
                // Each page view's render job is cancelled before its bitmaps are recycled; the
                // preview and detail bitmaps may be null and are checked first.
                final PageView pageView = (PageView) (View) pageViews.valueAt(index);
                JobKt.cancel(pageView.renderJob, null);
                pageView.pageBitmap.recycle();
                pageView.scaledBitmap.recycle();
                final Bitmap preview = pageView.previewBitmap;
                if (preview != null) {
                    preview.recycle();
                }
                final Bitmap detail = pageView.detailBitmap;
                if (detail != null) {
                    detail.recycle();
                }
                index++;
            }
            final BitmapCache cache = renderer.bitmapCache;
            final Bitmap primary = cache.primary;
            if (primary != null) {
                primary.recycle();
            }
            // Cache slots are cleared after recycling so nothing keeps pointing to recycled
            // bitmaps.
            cache.primary = null;
            final Bitmap secondary = cache.secondary;
            if (secondary != null) {
                secondary.recycle();
            }
            cache.secondary = null;
        }
        final DocumentSession session = pdfView.session;
        if (session != null) {
            // The page is destroyed before the document that owns it, and the same order is used
            // for the thumbnail session below.
            final Page page = session.page;
            if (page != null) {
                page.destroy();
            }
            final Document document = session.document;
            if (document != null) {
                document.destroy();
            }
        }
        final PageThumbnailAdapter presenter = this.presenter;
        if (presenter != null) {
            final DocumentSession thumbnailSession = presenter.document;
            if (thumbnailSession != null) {
                final Page page = thumbnailSession.page;
                if (page != null) {
                    page.destroy();
                }
                final Document document = thumbnailSession.document;
                if (document != null) {
                    document.destroy();
                }
            }
        }
        // Only holders attached to the list are reached through the layout manager; detached ones
        // sit in the recycled pool and are handled in the next loop.
        final LayoutManager layoutManager = ((DocumentViewerBinding) this.getBinding()).thumbnails.getLayoutManager();
        if (layoutManager != null) {
            final int childCount = layoutManager.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = layoutManager.getChildAt(i);
                if (child != null) {
                    final ViewHolder viewHolder = ((DocumentViewerBinding) this.getBinding()).thumbnails.getChildViewHolder(child);
                    // Throws if an attached child has no view holder; the cast assumes every child
                    // is a thumbnail holder.
                    Intrinsics.checkNotNull(viewHolder, StringDecoder.decode(""));
                    final ThumbnailViewHolder holder = (ThumbnailViewHolder) viewHolder;
                    final AppCompatImageView pageImage = holder.binding.pageImage;
                    pageImage.setImageBitmap(null);
                    pageImage.invalidate();
                    holder.imageLoaded = false;
                    JobKt.cancel(holder.loadJob, null);
                    final Bitmap bitmap = holder.bitmap;
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
            }
        }
        // The pool count is captured first because getRecycledView removes the holder it returns;
        // each pass takes one holder of view type 0 until the captured count is used up.
        final int size = ((DocumentViewerBinding) this.getBinding()).thumbnails.getRecycledViewPool().getRecycledViewCount(0);
        for (int i = 0; i < size; i++) {
            final ViewHolder viewHolder = ((DocumentViewerBinding) this.getBinding()).thumbnails.getRecycledViewPool().getRecycledView(0);
            Intrinsics.checkNotNull(viewHolder, StringDecoder.decode(""));
            final ThumbnailViewHolder holder = (ThumbnailViewHolder) viewHolder;
            final AppCompatImageView pageImage = holder.binding.pageImage;
            pageImage.setImageBitmap(null);
            pageImage.invalidate();
            holder.imageLoaded = false;
            JobKt.cancel(holder.loadJob, null);
            final Bitmap bitmap = holder.bitmap;
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        final FileItem currentDocument = this.getViewModel().currentDocument();
        if (currentDocument != null) {
            final FileBean fileBean = currentDocument.bean;
            if (fileBean != null) {
                // The current page is written into the file record, and ConsumeStateJob then runs
                // in the lifecycle scope with that record.
                fileBean.lastPage = ((DocumentViewerBinding) this.getBinding()).pdfView.getCurrentPage();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsumeStateJob(fileBean, null));
            }
        }
    }

    public PDFAct() {
        // ViewModelLazy takes, in order, the view model class, a store producer (lambda 13), a
        // factory producer (lambda 12) and a creation-extras producer; nothing is created until
        // getViewModel is first called.
        final ViewModelFactoryLambda factory = new ViewModelFactoryLambda(this, 12);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PdfViewModel.class), new ViewModelFactoryLambda(this, 13), factory, new CreationExtrasLambda(this, 6));
        this.scrollEnabled = true;
        // The page buttons listener is created once per activity and captures this instance.
        this.innerListener = new PageButtonsListener(this);
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        final int orientation = configuration.orientation;
        final boolean b = true;
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; every other value, including
        // portrait and undefined, switches the thumbnails back to portrait layout.
        if (orientation == 2) {
            final PageThumbnailAdapter presenter = this.presenter;
            if (presenter != null) {
                presenter.setLandscape(b);
            }
        }
        else {
            final PageThumbnailAdapter presenter2 = this.presenter;
            if (presenter2 != null) {
                presenter2.setLandscape(false);
            }
        }
        ((DocumentViewerBinding) this.getBinding()).pdfView.relayout();
    }
}
