/*
 * Renders item index through the holder's decoder into the holder's bitmap at the given width and
 * height, and reports the outcome as the coroutine's Boolean result. LoadBitmapJob starts it with
 * async on the IO dispatcher and reads the Boolean after awaiting. The result is true when
 * decoding threw and false when it finished.
 */
package ui.thumbnail;

import android.graphics.Bitmap;
import android.graphics.Point;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class DecodeBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ThumbnailHolder holder;
   public final int index;
   public final Point size;

   public DecodeBitmapJob(int index, Point size, ThumbnailHolder holder, Continuation completion) {
      super(2, completion);
      this.holder = holder;
      this.index = index;
      this.size = size;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new DecodeBitmapJob(this.index, this.size, this.holder, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DecodeBitmapJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ThumbnailHolder holder = this.holder;
      // The bitmap must already be allocated; LoadBitmapJob creates it at the target size before
      // starting this job.
      Bitmap bitmap = holder.bitmap;
      int index = this.index;
      Point size = this.size;
      int width = size.x;
      int height = size.y;
      // true when rendering into the bitmap threw
      boolean failed = true;
      // Any Throwable is caught, so a decode failure never fails the awaiting job and shows up
      // only as a true result.
      try {
         holder.decoder.decodeInto(bitmap, index, width, height);
         failed = false;
      } catch (Throwable e) {
      }

      // Autoboxed to Boolean; for example, a decoder that throws for index 3 makes this return
      // true.
      return failed;
   }
}
