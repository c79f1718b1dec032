/*
 * Feeds a RecyclerView with one item per page of a PDF, and tracks which page is selected and
 * whether thumbnails are drawn landscape. The constructor starts ThumbnailLoadJob, which opens a
 * DocumentSession through one of the two static loaders and stores it in document. Each full bind
 * cancels the holder's previous job and launches ApplySelectionJob. selectPage and setLandscape
 * send string payloads, so the payload bind only toggles the selection state or rebinds at the new
 * size. itemCount, selectedPage and landscape are plain fields read at bind time.
 */
package app.preview.ui;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.files.FileItem;
import app.pdf.loader.PageButtonsListener;
import strings.StringDecoder;
import app.trash.FormatUtils;
import app.ui.binding.PageThumbnailBinding;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import java.util.Iterator;
import java.util.List;

import quarevel.ContentSeekableStream;
import quarevel.DocumentSession;
import androidx.viewbinding.ViewBindings;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * RecyclerView adapter showing a filmstrip of page thumbnails for the current PDF.
 */
public final class PageThumbnailAdapter extends RecyclerView.Adapter {

    /**
     * Payload strings passed to notifyItemRangeChanged; the payload bind compares each payload
     * with these by equality to choose between a selection toggle and a resize.
     */
    public static String PAYLOAD_SELECT;
    public static String PAYLOAD_LANDSCAPE;

    public final FileItem source;
    public final Uri uri;
    /**
     * Null until ThumbnailLoadJob stores the loaded session, and null again if that load fails;
     * onCreateViewHolder passes whatever it holds at that moment to each new holder.
     */
    public DocumentSession document;
    public PageButtonsListener viewer;

    public boolean landscape;
    /**
     * Starts at 0; selectPage replaces it, and the old and the new position each get a select
     * payload.
     */
    public int selectedPage;
    /**
     * Returned by getItemCount and used as the range of full refreshes; no method in this class
     * assigns it.
     */
    public int itemCount;
    public final String sourceName;

    public final Context context;

    static {
        PAYLOAD_SELECT = "payload_select_status";
        PAYLOAD_LANDSCAPE = "payload_landscape_status";
        PAYLOAD_SELECT = StringDecoder.decode("");
        PAYLOAD_LANDSCAPE = StringDecoder.decode("");
    }

    public PageThumbnailAdapter(FileItem fileItem, Uri uri, boolean landscape, String showDisplay, PDFAct pdfAct) {
        this.source = fileItem;
        this.uri = uri;
        this.landscape = landscape;
        this.sourceName = showDisplay;
        this.context = pdfAct;
        // Loading starts at once on an IO-dispatcher scope made for this call; the adapter keeps
        // no handle to that scope or to the job.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThumbnailLoadJob(this, null));
    }

    /**
     * Suspending helper that opens a DocumentSession from a content URI; returns null when loading fails.
     */
    public static final Object loadDocumentFromUri(PageThumbnailAdapter adapter, Context context, Uri uri, String showDisplay, Continuation continuation) {
        LoadUriContinuation v;
        // A continuation of this type with the top state bit set is this call's own resumption, so
        // the bit is cleared and the saved state reused; any other continuation gets a new
        // LoadUriContinuation wrapping it.
        if ((continuation instanceof LoadUriContinuation)) {
            v = (LoadUriContinuation) continuation;
            int pendingState = v.state;
            if ((pendingState & Integer.MIN_VALUE) != 0) {
                v.state = pendingState - Integer.MIN_VALUE;
            } else {
                v = new LoadUriContinuation(adapter, continuation);
            }
        } else {
            v = new LoadUriContinuation(adapter, continuation);
        }

        Object obj = v.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = v.state;

        // State 1 means open suspended earlier and v.result holds its outcome; a failed outcome
        // makes throwOnFailure throw, and the method returns null. Any other non-zero state is
        // rejected.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                return null;
            }
        } else {
            // This check sits outside the try, so a failure passed into the first step propagates
            // instead of becoming null.
            ResultKt.throwOnFailure(obj);
            try {
                DocumentSession session = new DocumentSession();
                ContentSeekableStream stream = new ContentSeekableStream(context, uri);
                String documentName = StringDecoder.decode("");
                // State is set before open so that, if open suspends and later resumes, the
                // resumed call takes the state 1 branch.
                v.state = 1;
                obj = session.open(stream, documentName, showDisplay, v);

                // When open suspends, the marker goes back to the caller, and the session arrives
                // later through LoadUriContinuation.invokeSuspend.
                if (obj == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                return null;
            }
        }

        // A result that is not a DocumentSession fails the cast and gives null, so callers get
        // either a session or null.
        try {
            return (DocumentSession) obj;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Suspending helper that opens a DocumentSession from a file-backed document; returns null when loading fails.
     */
    public static final Object loadDocumentFromSource(PageThumbnailAdapter adapter, FileItem fileItem, String showDisplay, Continuation continuation) {
        LoadSourceContinuation v;
        // Same reuse rule as the URI loader: only a LoadSourceContinuation with the top state bit
        // set is taken as this call's own resumption.
        if ((continuation instanceof LoadSourceContinuation)) {
            v = (LoadSourceContinuation) continuation;
            int pendingState = v.state;
            if ((pendingState & Integer.MIN_VALUE) != 0) {
                v.state = pendingState - Integer.MIN_VALUE;
            } else {
                v = new LoadSourceContinuation(adapter, continuation);
            }
        } else {
            v = new LoadSourceContinuation(adapter, continuation);
        }

        Object obj = v.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = v.state;

        // State 1 is the resume after open; a failed outcome returns null.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                return null;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                DocumentSession session = new DocumentSession();
                // Differs from the URI loader only in the stream, built from the file item's path,
                // and in the document name, taken from the file item's name.
                ContentSeekableStream stream = new ContentSeekableStream(fileItem.path);
                String name = fileItem.name;
                v.state = 1;
                obj = session.open(stream, name, showDisplay, v);

                if (obj == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                return null;
            }
        }

        // A non-session result fails the cast and returns null.
        try {
            return (DocumentSession) obj;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int poss) {
        ThumbnailViewHolder holder = (ThumbnailViewHolder) viewHolder;
        int position = poss;

        // Size, selection and listener are read now and handed to the job, so it binds with these
        // values even if the fields change before it runs.
        Point pageSize = pageSize();
        int value = selectedPage;
        PageButtonsListener listener = viewer;

        // A recycled holder may still have a job from its previous position; cancelling it keeps a
        // late run from binding the old position over the new one.
        Job job = holder.job;
        if (job != null) {
            JobKt.cancel(job, null);
        }

        ApplySelectionJob applySelectionJob = new ApplySelectionJob(holder, pageSize, position, value, listener, null);
        // The job is stored on the holder so that the next bind of the same holder can cancel it.
        holder.job = BuildersKt.launch(holder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, applySelectionJob);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int poss, List payloads) {
        ThumbnailViewHolder holder = (ThumbnailViewHolder) viewHolder;
        int position = poss;

        // An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Iterator<Object> iterator = payloads.iterator();

            // Each String payload is applied in turn; other payload objects and unknown strings
            // are skipped, and the method returns when the list runs out.
            while (true) {
                Object data;
                String payload;
                do {
                    if (!iterator.hasNext())
                        return;

                    data = iterator.next();
                } while (!(data instanceof String));

                payload = (String) data;
                boolean flag;
                if (Intrinsics.areEqual(payload, PAYLOAD_SELECT)) {
                    // Compares with the current selectedPage, not with a value carried in the
                    // payload; after selectPage moves from 3 to 5, position 3 gets false and
                    // position 5 gets true.
                    flag = position == selectedPage;
                    PageThumbnailBinding binding = holder.binding;
                    binding.getRoot().setSelected(flag);
                    binding.selectionFrame.setSelected(flag);
                } else if (Intrinsics.areEqual(payload, PAYLOAD_LANDSCAPE)) {
                    // Rebinds at the size for the current orientation, without cancelling the
                    // holder's job or replacing its click listener.
                    Point size = pageSize();
                    holder.bind(size, position, selectedPage);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each lookup sets id first, so the exception below names the first child view that is
        // missing.
        View view = inflater.inflate(R.layout.cn, parent, false);
        int id = R.id.hy;
        AppCompatImageView iv1 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.hy);

        if (iv1 != null) {
            id = R.id.ig;
            AppCompatImageView iv2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ig);

            if (iv2 != null) {
                id = R.id.ny;
                ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(view, R.id.ny);

                if (pb != null) {
                    id = R.id.sh;
                    AppCompatTextView tv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.sh);

                    if (tv != null) {
                        PageThumbnailBinding binding = new PageThumbnailBinding((ConstraintLayout) view, iv1, iv2, pb, tv);
                        // The holder gets the document as it is now; a holder made before loading
                        // finishes receives null.
                        DocumentSession document = this.document;
                        return new ThumbnailViewHolder(binding, document);
                    }
                }
            }
        }

        // The message is a decoded prefix followed by the resource name of the missing view.
        String resourceName = view.getResources().getResourceName(id);
        String message = StringDecoder.decode("").concat(resourceName);
        throw new NullPointerException(message);
    }

    public final Point pageSize() {
        // Thumbnails are 51 by 70 dp upright and 70 by 51 dp in landscape, converted to pixels and
        // truncated to int.
        return landscape ? new Point((int) FormatUtils.dpToPx(70.0F), (int) FormatUtils.dpToPx(51.0F))
                : new Point((int) FormatUtils.dpToPx(51.0F), (int) FormatUtils.dpToPx(70.0F));
    }

    /**
     * Selects the given page, scrolling to it when its view isn't laid out, and notifies the previous and the new item.
     */
    public final void selectPage(int page, RecyclerView recyclerView) {
        RecyclerView recycler = recyclerView;
        int pageNumber = page;
        // With no layout manager the page counts as visible, so no scroll happens.
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        boolean isVisible = true;
        if (layoutManager != null) {
            View visibleView = layoutManager.findViewByPosition(pageNumber);
            if (visibleView == null)
                isVisible = false;
        }

        // findViewByPosition returns null for a position with no laid-out view, so the list only
        // scrolls when the target page is off screen.
        if (!isVisible) {
            recycler.scrollToPosition(pageNumber);
        }

        int prevSelected = selectedPage;
        selectedPage = pageNumber;
        String payload = PAYLOAD_SELECT;
        // Both positions get the select payload; when page equals the old selection, the same item
        // is notified twice and simply reapplies the flag.
        notifyItemRangeChanged(prevSelected, 1, payload);
        notifyItemRangeChanged(selectedPage, 1, payload);
    }

    public final void setLandscape(boolean value) {
        // The same value does nothing; a change sends the landscape payload to every item so that
        // each rebinds at the swapped size.
        if (landscape != value) {
            landscape = value;
            int count = itemCount;
            notifyItemRangeChanged(0, count, PAYLOAD_LANDSCAPE);
        }
    }
}
