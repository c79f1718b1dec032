/*
 * Holds the state of a document-loading screen: a 0-to-100 progress animation whose values land in
 * pageIndex, an events flow that gets true when that animation ends, and the FileItem that was
 * loaded. loadDocument reads a List extra, an output name and a page size from an Intent. It
 * builds a DocumentSession on the IO dispatcher through ImagesToPdfCoroutine and saves it with
 * saveToFile. For a non-null result it launches PrefetchDocumentCoroutine, then destroys the
 * session's native page and document. It suspends and resumes through LoadDocumentContinuation,
 * and onCleared detaches and cancels the animator.
 */
package app.anim.load;

import android.animation.ValueAnimator;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.Page;

import java.io.Serializable;
import java.util.List;

import app.files.FileItem;

import app.config2.ConfigLoader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import pagesize.PageSize;

import quarevel.DocumentSession;
import quarevel.ImagesToPdfCoroutine;

import strings.StringDecoder;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DocumentViewModel extends ViewModel {
    public static String tag;
    /**
     * No replay and no buffer with SUSPEND, so emit waits until every current collector has taken
     * the value; with no collector the value is dropped at once.
     */
    public final MutableSharedFlow events;
    /**
     * Starts at 0 and gets each frame of progressAnimator through ProgressUpdateListener kind 0,
     * so it runs through 0..100.
     */
    public final MutableStateFlow pageIndex;
    public final ValueAnimator progressAnimator;
    public String errorMessage;
    public FileItem document;
    public String fileName;
    /**
     * Starts at 3; LoadAnimationCoroutine takes its URI-resolving path only when this is 1.
     */
    public int mode;

    static {
        tag = "";
        tag = StringDecoder.decode("");
    }

    public DocumentViewModel() {
        long j10;
        MutableStateFlow mutableStateFlow;

        // The duration is read once here, so later config changes do not reach an existing
        // animator.
        j10 = ConfigLoader.INSTANCE.config.animation.duration;
        mutableStateFlow = StateFlowKt.MutableStateFlow(0);
        pageIndex = mutableStateFlow;

        mode = 3;
        fileName = StringDecoder.decode("");

        errorMessage = "";
        events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

        // Kind 0 selects the DocumentViewModel branch in both listeners: frames go to pageIndex,
        // and the end launches ShowLoadingCoroutine.
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 100);
        ofInt.setDuration(j10);
        ofInt.addUpdateListener(new ProgressUpdateListener(this, 0));
        ofInt.addListener(new ProgressAnimatorListener(this, 0));
        this.progressAnimator = ofInt;
    }

    @Override
    public final void onCleared() {
        // Listeners are removed before cancel because cancel still calls onAnimationEnd, which
        // would launch ShowLoadingCoroutine into a scope that is being cleared.
        ValueAnimator valueAnimator = this.progressAnimator;
        valueAnimator.removeAllUpdateListeners();
        valueAnimator.removeAllListeners();
        valueAnimator.cancel();
    }

    public final Object loadDocument(Intent intent, Continuation continuation) {
        DocumentSession documentSession;
        DocumentViewModel documentViewModel;
        LoadDocumentContinuation loadDocumentContinuation;
        // The continuation is reused only if it is ours and has the high label bit set by
        // LoadDocumentContinuation.invokeSuspend; clearing the bit gives back the step number. Any
        // other case is a fresh call.
        if (continuation instanceof LoadDocumentContinuation) {
            loadDocumentContinuation = (LoadDocumentContinuation) continuation;
            int i10 = loadDocumentContinuation.label;
            if ((i10 & Integer.MIN_VALUE) != 0) {
                loadDocumentContinuation.label = i10 - Integer.MIN_VALUE;
            } else {
                loadDocumentContinuation = new LoadDocumentContinuation(this, continuation);
            }
        } else {
            loadDocumentContinuation = new LoadDocumentContinuation(this, continuation);
        }
        Object obj = loadDocumentContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Step 0 is the first run, 1 resumes after the session is built, 2 resumes after the save;
        // anything else throws.
        int i11 = loadDocumentContinuation.label;

        loading:
        {
            String stringExtra;
            if (i11 != 0) {

                if (i11 != 1) {

                    if (i11 != 2) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    // Resumed after saveToFile: obj holds the FileItem and the session comes back
                    // from pendingName.
                    documentSession = (DocumentSession) loadDocumentContinuation.pendingName;
                    documentViewModel = loadDocumentContinuation.caller;
                    ResultKt.throwOnFailure(obj);
                    break loading;
                }
                // Resumed after withContext: obj holds the new DocumentSession and the output name
                // comes back from pendingName.
                stringExtra = (String) loadDocumentContinuation.pendingName;
                documentViewModel = loadDocumentContinuation.caller;
                ResultKt.throwOnFailure(obj);

            } else {
                ResultKt.throwOnFailure(obj);

                String a10 = StringDecoder.decode("");
                Serializable serializableExtra = intent.getSerializableExtra(a10);
                // An extra that is not a List becomes null and is passed on as is.
                List list = serializableExtra instanceof List ? (List) serializableExtra : null;
                stringExtra = intent.getStringExtra(StringDecoder.decode(""));
                Serializable serializableExtra2 = intent.getSerializableExtra(StringDecoder.decode(""));
                // A missing page size falls back to PageSize.DEFAULT; an extra of another
                // Serializable type fails at the cast below.
                if (serializableExtra2 == null) {

                    serializableExtra2 = PageSize.DEFAULT;
                }
                Intrinsics.checkNotNull(serializableExtra2, StringDecoder.decode(""));
                PageSize pageSize = (PageSize) serializableExtra2;
                DocumentSession documentSession2 = new DocumentSession();

                // Locals do not survive a return of COROUTINE_SUSPENDED, so caller and name are
                // saved in the continuation first.
                loadDocumentContinuation.caller = this;
                loadDocumentContinuation.pendingName = stringExtra;
                loadDocumentContinuation.label = 1;
                obj = BuildersKt.withContext(Dispatchers.getIO(), new ImagesToPdfCoroutine(documentSession2, list, pageSize, null), loadDocumentContinuation);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }

                documentViewModel = this;

            }
            // The session stays in pendingName across the save so it can be destroyed after the
            // resume.
            documentSession = (DocumentSession) obj;
            loadDocumentContinuation.caller = documentViewModel;
            loadDocumentContinuation.pendingName = documentSession;
            loadDocumentContinuation.label = 2;
            // stringExtra is null when the Intent has no such extra.
            obj = documentSession.saveToFile(stringExtra, loadDocumentContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        FileItem fileItem = (FileItem) obj;
        if (fileItem != null) {
            documentViewModel.getClass();
            // Launched in viewModelScope and not awaited, so loadDocument returns without waiting
            // for the prefetch.
            BuildersKt.launch(ViewModelKt.getViewModelScope(documentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefetchDocumentCoroutine(fileItem, null));
        }
        // Release the native MuPDF objects held by the session.
        Page page = documentSession.page;
        if (page != null) {
            page.destroy();
        }
        Document document = documentSession.document;
        if (document != null) {
            document.destroy();
        }
        // Returns the saved FileItem, or null when the save produced none.
        return fileItem;
    }
}
