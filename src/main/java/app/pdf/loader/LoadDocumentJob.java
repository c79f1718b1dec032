/*
 * A coroutine body that runs one suspending load and then does the view setup. State 0 picks the
 * source: a file item is loaded with a mode 0 ToolStateUpdater (state 1), a uri is loaded without
 * an updater (state 2), and with neither no load starts. Both resume states and the no-source case
 * reach the same setup. That setup reads the PDF view's session to choose the start page, installs
 * the thumbnail adapter as activity.presenter for UpdatePageJob, and posts delayed work on the
 * root view.
 */
package app.pdf.loader;

import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.func.pdf.viewer.ThumbnailLayoutManager;
import com.prilaria.tools.all.ui.views.viewer.MyPDFView;

import app.filebean.FileBean;
import app.fileinfo.PrefsStore;
import app.files.FileItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import quarevel.DocumentSession;
import strings.StringDecoder;
import app.preview.ui.PageThumbnailAdapter;
import app.trash.ViewUtils;
import app.ui.binding.DocumentViewerBinding;
import kotlin.ResultKt;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Loads the document (from the file item or else from the uri) into the PDF view,
 * then sets up the thumbnail list, page indicator, listeners and title.
 */
public final class LoadDocumentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final KProperty[] PROPERTIES;
    /**
     * 0 before loading, 1 while a file item load is pending and 2 while a uri load is pending; 1
     * and 2 resume into the same setup code.
     */
    public int state;
    public final FileItem document;
    public final PDFAct activity;
    public final String fileName;
    public final Uri uri;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(PDFAct.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        properties[0] = property;
        PROPERTIES = properties;
    }

    /**
     * Either document or uri may be null. The document wins when both are set, and with both null
     * no load starts but the view setup still runs.
     */
    public LoadDocumentJob(FileItem document, PDFAct activity, String fileName, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.document = document;
        this.activity = activity;
        this.fileName = fileName;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDocumentJob(this.document, this.activity, this.fileName, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadDocumentJob) create((CoroutineScope) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        FileItem document = this.document;
        PDFAct activity = this.activity;
        // Resuming after either load: only the load's outcome is checked here, then control falls
        // through to the shared setup below.
        if (currentState != 0) {
            if (currentState != 1 && currentState != 2) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            if (document != null) {
                new StringBuilder().append(StringDecoder.decode("")).append(document.path);
                MyPDFView myPDFView = PDFAct.viewerBinding(activity).pdfView;
                FileItem fileItem = this.document;
                String name = this.fileName;
                PageButtonsListener listener = activity.innerListener;
                // Handed to the file load; when invoked, it sets the text tool state from the
                // document's saved last page.
                ToolStateUpdater updater = new ToolStateUpdater(activity, fileItem, 0);
                // Set before the suspending call so a resume lands in the resume branch rather
                // than starting the load again.
                this.state = 1;
                if (myPDFView.loadDocument(fileItem, name, listener, updater, this) == suspended) {
                    return suspended;
                }
            } else {
                Uri selectedUri = this.uri;
                if (selectedUri != null) {
                    new StringBuilder().append(StringDecoder.decode("")).append(selectedUri.getPath());
                    MyPDFView myPDFView = PDFAct.viewerBinding(activity).pdfView;
                    Uri documentUri = this.uri;
                    String name = this.fileName;
                    PageButtonsListener listener = activity.innerListener;
                    // The uri path passes no updater, so the text tool state is not set from a
                    // saved page on this path.
                    this.state = 2;
                    if (myPDFView.loadUri(documentUri, name, listener, null, this) == suspended) {
                        return suspended;
                    }
                } else {
                    StringDecoder.decode("");
                }
            }
        }
        StringDecoder.decode("");
        DocumentViewerBinding binding = (DocumentViewerBinding) activity.getBinding();
        // The back button is shown only while the view model is not marked as loading; its
        // visibility also gates the check at the end.
        int visibility = ViewUtils.toVisibility(!activity.getViewModel().loading);
        binding.backButton.setVisibility(visibility);
        LinearLayoutManager manager = new ThumbnailLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((DocumentViewerBinding) activity.getBinding()).thumbnails.setLayoutManager(manager);
        PageThumbnailAdapter adapter = new PageThumbnailAdapter(this.document, this.uri,
                activity.isLandscape(), this.fileName, this.activity);
        ((DocumentViewerBinding) activity.getBinding()).thumbnails.setAdapter(adapter);
        FileBean bean;
        Integer lastPage;
        int pageIndex;
        // Read only after the load has returned; a null session gives start page 0 and a page
        // count of 0.
        DocumentSession session = ((DocumentViewerBinding) activity.getBinding()).pdfView.session;
        // The saved last page is used only when it is below the session's page count. Otherwise,
        // or when there is no document, bean, saved page or session, the view starts at page 0.
        // Example: lastPage 4 with 10 pages gives index 4 and indicator 5; lastPage 10 with 10
        // pages falls back to index 0 and indicator 1.
        if (document != null && (bean = document.bean) != null && (lastPage = bean.lastPage) != null && session != null && lastPage < session.pageCount) {
            pageIndex = lastPage;
        } else {
            pageIndex = 0;
        }
        // The indicator is one-based while pageIndex is zero-based.
        int page = pageIndex + 1;
        PDFAct.updatePageIndicator(activity, page, session != null ? session.pageCount : 0);
        adapter.viewer = new PageButtonsListener(activity);
        DocumentViewerBinding rootBinding = (DocumentViewerBinding) activity.getBinding();
        // Scrolling the thumbnail list to the start page is posted on the root view to run 500 ms
        // later, not done at once.
        PageScrollRunnable scrollTask = new PageScrollRunnable(adapter, pageIndex, activity);
        rootBinding.root.postDelayed(scrollTask, 500L);
        // Stored on the activity so UpdatePageJob can select pages in this adapter; before this
        // runs, that job skips the selection.
        activity.presenter = adapter;
        DocumentViewerBinding viewBinding = (DocumentViewerBinding) activity.getBinding();
        // A second PageButtonsListener, separate from the adapter's, registered on the PDF view.
        PageButtonsListener pageListener = new PageButtonsListener(activity);
        viewBinding.pdfView.setListener(pageListener);
        // Only a file item supplies a title; on the uri path the existing title text stays.
        if (document != null) {
            ((DocumentViewerBinding) activity.getBinding()).pageBar.titleText.setTextAppearance(activity, R.style.h6);
            ((DocumentViewerBinding) activity.getBinding()).pageBar.titleText.setText(document.name);
        }
        // 0 is View.VISIBLE, so this runs only when the back button was shown above, that is, when
        // the view model was not loading.
        if (((DocumentViewerBinding) activity.getBinding()).backButton.getVisibility() == 0) {
            PrefsStore preference = new PrefsStore(StringDecoder.decode(""), Boolean.FALSE);
            KProperty property = PROPERTIES[0];
            // The store is built with FALSE as its default. When the stored value reads false, a
            // mode 1 FocusKeyboardRunnable is posted on the root view to run 500 ms later.
            if (!(Boolean) preference.commit()) {
                DocumentViewerBinding delayBinding = (DocumentViewerBinding) activity.getBinding();
                FocusKeyboardRunnable action = new FocusKeyboardRunnable(activity, 1);
                delayBinding.root.postDelayed(action, 500L);
            }
        }
        return Unit.INSTANCE;
    }
}
