package ui.thumbnail;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q0_2;
import androidx.recyclerview.widget.q1_2;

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

public final class ThumbnailAdapter extends q0_2 {
   public int itemCount;
   public DocumentSession thumbnail;
   public Function2 clickCallback;
   public final FileItem source;
   public final String path;
   public final ArrayList selected;

   public ThumbnailAdapter(FileItem source, String path) {
      this.source = source;
      this.path = path;
      this.selected = new ArrayList();
      th.g_2.X(com.bumptech.glide.c_2.d(li.f0_2.b), null, new LoadThumbnailsJob(this, null), 3);
   }

   public static final Object fetchBitmap(ThumbnailAdapter adapter, FileItem file, String path, Continuation completion) {
      adapter.getClass();
      FetchContinuation continuation;

      resumed: {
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
            throw new IllegalStateException(StringDecoder.decode(""));
         }
         try {
            ci.i_2.t(result);
         } catch (Exception e) {
            return null;
         }
      } else {
         ci.i_2.t(result);
         try {
            DocumentSession session = new DocumentSession();
            ContentSeekableStream stream = new ContentSeekableStream(file.uri);
            String name = file.name;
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
         return (DocumentSession)result;
      } catch (Exception e) {
      }
      return null;
   }

   @Override
   public final int a() {
      return itemCount;
   }

   @Override
   public final void f(q1_2 viewHolder, int position) {
      ThumbnailHolder holder = (ThumbnailHolder)viewHolder;
      Point size = new Point((int)FormatUtils.dpToPx(100.0F), (int)FormatUtils.dpToPx(139.0F));
      int count = this.itemCount;
      ArrayList selected = this.selected;
      Function2 callback = this.clickCallback;
      Job job = holder.job;
      if (job != null) {
         ci.j_2.k(job);
      }
      BindThumbnailJob bindJob = new BindThumbnailJob(holder, selected, position, size, callback, count, null);

      holder.job = th.g_2.X(holder.scope, null, bindJob, 3);
   }

   @Override
   public final void g(q1_2 viewHolder, int position, List payloads) {
      ThumbnailHolder holder = (ThumbnailHolder)viewHolder;
      if (payloads.isEmpty()) {
         this.f(holder, position);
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
   public final q1_2 h(RecyclerView parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cl, parent, false);
      int id = R.id.hy;
      AppCompatImageView image = (AppCompatImageView)com.bumptech.glide.e_2.q(R.id.hy, view);
      if (image != null) {
         id = R.id.j6;
         AppCompatImageView icon = (AppCompatImageView)com.bumptech.glide.e_2.q(R.id.j6, view);
         if (icon != null) {
            id = R.id.ny;
            ProgressBar progress = (ProgressBar)com.bumptech.glide.e_2.q(R.id.ny, view);
            if (progress != null) {
               ConstraintLayout layout = (ConstraintLayout)view;
               ThumbnailBinding binding = new ThumbnailBinding(layout, image, icon, progress);
               DocumentSession session = this.thumbnail;
               ci.j_2.p(session);
               return new ThumbnailHolder(binding, session);
            }
         }
      }

      String message = StringDecoder.decode("").concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }
}
