/*
 * Loads one thumbnail image for a holder. The first step clears the image view, allocates an
 * ARGB_8888 bitmap of the requested size, shows the progress bar, starts DecodeBitmapJob with
 * async on the IO dispatcher and suspends on await. After resuming it stores the decode outcome in
 * holder.loaded and hides the progress bar. When that outcome is false it shows the bitmap and
 * sizes the container to match. The value field holds the launching scope first and then the
 * Deferred across the suspension.
 */
package ui.thumbnail;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import databinding.ThumbnailBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

public final class LoadBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   /**
    * Holds the CoroutineScope given to create during the first step, then the Deferred while
    * suspended.
    */
   public Object value;
   public final ThumbnailHolder holder;
   public final Point size;
   public final int index;

   public LoadBitmapJob(int index, Point size, ThumbnailHolder holder, Continuation completion) {
      super(2, completion);
      this.holder = holder;
      this.size = size;
      this.index = index;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      LoadBitmapJob job = new LoadBitmapJob(this.index, this.size, this.holder, completion);
      // Keeps the receiver scope, so the decode job is started as a child of this coroutine.
      job.value = value;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadBitmapJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      Point size = this.size;
      ThumbnailHolder holder = this.holder;
      Deferred deferred;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
         }
         deferred = (Deferred)this.value;
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         CoroutineScope scope = (CoroutineScope)this.value;
         AppCompatImageView image = holder.binding.imageView;
         image.setImageBitmap((Bitmap)null);
         image.invalidate();
         // Allocated at the requested size; when bound from the adapter, that is 100 by 139 dp
         // converted to pixels.
         holder.bitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
         ((ProgressBar)holder.binding.progressBar).setVisibility(View.VISIBLE);
         // As a child of this coroutine, the decode is cancelled whenever the holder's load job is
         // cancelled.
         Deferred decodeJob = BuildersKt.async(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DecodeBitmapJob(this.index, size, holder, null));
         this.value = decodeJob;
         this.label = 1;
         // value and label are saved first, so the resumed call finds the Deferred in the label 1
         // branch.
         if (decodeJob.await(this) == suspended) {
            return suspended;
         }
         deferred = decodeJob;
      }

      // getCompleted is valid here because await has returned; true means the decode threw.
      holder.loaded = (Boolean)deferred.getCompleted();
      ThumbnailBinding binding = holder.binding;
      ((ProgressBar)binding.progressBar).setVisibility(View.GONE);
      boolean loaded = holder.loaded;
      // On a failed decode the method stops with the progress bar hidden and the image view left
      // cleared.
      if (loaded) {
         return Unit.INSTANCE;
      }

      binding.imageView.setImageBitmap(holder.bitmap);
      View container = binding.container;
      ViewGroup.LayoutParams params = container.getLayoutParams();
      // The container takes the bitmap's pixel size, so each cell matches the requested
      // dimensions.
      params.width = size.x;
      params.height = size.y;
      container.setLayoutParams(params);
      binding.container.invalidate();
      return Unit.INSTANCE;
   }
}
