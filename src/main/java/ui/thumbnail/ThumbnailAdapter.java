/*
 * A RecyclerView adapter for document thumbnails. Its constructor launches LoadThumbnailsJob,
 * which opens the source file through fetchBitmap and stores the DocumentSession in thumbnail.
 * onCreateViewHolder needs that session and throws if it is still null. Each full bind cancels the
 * holder's running job and launches BindThumbnailJob in the holder's scope, which in turn starts
 * the bitmap load. The selected list is shared with every bind job and click listener.
 */
package ui.thumbnail;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.files.FileItem;

import quarevel.ContentSeekableStream;
import quarevel.DocumentSession;

import com.prilaria.tools.all.R;

import databinding.ThumbnailBinding;

import app.trash.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import strings.StringDecoder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBindings;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class ThumbnailAdapter extends Adapter {
   /**
    * Starts at zero and is never assigned in this class; while it is zero, RecyclerView requests
    * no cells.
    */
   public int itemCount;
   public DocumentSession thumbnail;
   public Function2 clickCallback;
   public final FileItem source;
   public final String path;
   /**
    * Positions currently selected, shared by reference with every bind job and click listener.
    */
   public final ArrayList selected;

   public ThumbnailAdapter(FileItem source, String path) {
      this.source = source;
      this.path = path;
      this.selected = new ArrayList();
      // The load runs in a new IO scope that the adapter keeps no reference to.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadThumbnailsJob(this, null));
   }

   /**
    * Returns the opened DocumentSession, null when opening throws, or the suspended marker while
    * session.open waits.
    */
   public static final Object fetchBitmap(ThumbnailAdapter adapter, FileItem file, String path, Continuation completion) {
      adapter.getClass();
      FetchContinuation continuation;

      resumed: {
         // A FetchContinuation with the sign bit set is a resumption; subtracting MIN_VALUE turns
         // the label back into 1. Any other continuation, including a fresh call, gets a new
         // FetchContinuation.
         if (completion instanceof FetchContinuation) {
            continuation = (FetchContinuation)completion;
            int flags = continuation.label;
            if ((flags & Integer.MIN_VALUE) != 0) {
               continuation.label = flags - Integer.MIN_VALUE;
               break resumed;
            }
         }

         continuation = new FetchContinuation(adapter, completion);
      }

      Object result = continuation.result;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = continuation.label;
      if (state != 0) {
         if (state != 1) {
            // Only label 1 is a valid resume point.
            throw new IllegalStateException(StringDecoder.decode(""));
         }
         try {
            // A failure delivered on resume becomes a null result instead of propagating.
            ResultKt.throwOnFailure(result);
         } catch (Exception e) {
            return null;
         }
      } else {
         ResultKt.throwOnFailure(result);
         // Exceptions from opening the stream or session, including one caused by a null file,
         // return null instead of failing the coroutine.
         try {
            DocumentSession session = new DocumentSession();
            ContentSeekableStream stream = new ContentSeekableStream(file.path);
            String name = file.name;
            // The label is set before calling open, so a resumption takes the state 1 branch.
            continuation.label = 1;
            result = session.open(stream, name, path, continuation);
            if (result == suspended) {
               return suspended;
            }
         } catch (Exception e) {
            return null;
         }
      }

      try {
         // The direct and resumed paths both return through this cast.
         return (DocumentSession)result;
      } catch (Exception e) {
      }
      return null;
   }

   @Override
   public final int getItemCount() {
      return itemCount;
   }

   @Override
   public final void onBindViewHolder(ViewHolder viewHolder, int position) {
      ThumbnailHolder holder = (ThumbnailHolder)viewHolder;
      // Cell size is fixed at 100 by 139 dp, converted to pixels on each bind.
      Point size = new Point((int)FormatUtils.dpToPx(100.0F), (int)FormatUtils.dpToPx(139.0F));
      int count = this.itemCount;
      ArrayList selected = this.selected;
      Function2 callback = this.clickCallback;
      Job job = holder.job;
      // Cancelling first stops an earlier bind or load on a recycled holder from running alongside
      // the new one.
      if (job != null) {
         JobKt.cancel(job, null);
      }
      BindThumbnailJob bindJob = new BindThumbnailJob(holder, selected, position, size, callback, count, null);

      holder.job = BuildersKt.launch(holder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, bindJob);
   }

   @Override
   public final void onBindViewHolder(ViewHolder viewHolder, int position, List payloads) {
      ThumbnailHolder holder = (ThumbnailHolder)viewHolder;
      // An empty payload list means a full rebind. Otherwise only Boolean payloads are applied,
      // which set the selection look without restarting the image load.
      if (payloads.isEmpty()) {
         this.onBindViewHolder(holder, position);
      } else {
         for (Object payload : payloads) {
            if (payload instanceof Boolean) {
               boolean isSelected = (Boolean)payload;
               ThumbnailBinding binding = holder.binding;
               binding.getRoot().setSelected(isSelected);
               binding.selectIcon.setSelected(isSelected);
            }
         }
      }
   }

   @Override
   public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cl, parent, false);
      int id = R.id.hy;
      // Views are looked up in order, and id tracks the one being sought, so a missing view is
      // named in the thrown message.
      AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.hy);
      if (image != null) {
         id = R.id.j6;
         AppCompatImageView icon = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.j6);
         if (icon != null) {
            id = R.id.ny;
            ProgressBar progress = (ProgressBar)ViewBindings.findChildViewById(view, R.id.ny);
            if (progress != null) {
               ConstraintLayout layout = (ConstraintLayout)view;
               ThumbnailBinding binding = new ThumbnailBinding(layout, image, icon, progress);
               DocumentSession session = this.thumbnail;
               // Cells can be created only after LoadThumbnailsJob has stored a session; before
               // that, this throws.
               Intrinsics.checkNotNull(session);
               return new ThumbnailHolder(binding, session);
            }
         }
      }

      String message = StringDecoder.decode("").concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }
}
