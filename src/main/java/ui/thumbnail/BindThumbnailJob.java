/*
 * Binds one thumbnail cell. It marks the cell selected when its position is in the shared
 * selection list, cancels whatever job the holder currently references, launches a LoadBitmapJob
 * in the holder's scope and installs a click listener that toggles selection. It finishes in one
 * step without suspending. The holder's job field is the shared handle that lets each new bind or
 * load replace the previous one.
 */
package ui.thumbnail;

import android.graphics.Point;
import android.view.View;

import databinding.ThumbnailBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

public final class BindThumbnailJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ThumbnailHolder holder;
   /**
    * The shared selection list of positions, the same list the adapter and the click listener
    * change.
    */
   public final List items;
   public final int index;
   public final Point size;
   public final Function2 callback;
   /**
    * Passed on to SelectClickListener, where the adapter's item count at bind time becomes the
    * callback's first argument.
    */
   public final int flags;

   public BindThumbnailJob(ThumbnailHolder holder, List items, int index, Point size, Function2 callback, int flags, Continuation completion) {
      super(2, completion);
      this.holder = holder;
      this.items = items;
      this.index = index;
      this.size = size;
      this.callback = callback;
      this.flags = flags;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new BindThumbnailJob(this.holder, this.items, this.index, this.size, this.callback, this.flags, continuation));
   }

   /**
    * Discards invokeSuspend's return and answers Unit, which matches because invokeSuspend never
    * returns the suspended marker.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      BindThumbnailJob job = (BindThumbnailJob)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ThumbnailHolder holder = this.holder;
      List items = this.items;
      int index = this.index;
      Point size = this.size;
      int flags = this.flags;
      Function2 callback = this.callback;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Boxing the index makes contains compare by value against the Integer positions stored in
      // the list.
      Integer selected = index;
      boolean contains = items.contains(selected);
      ThumbnailBinding binding = holder.binding;
      binding.getRoot().setSelected(contains);
      binding.selectIcon.setSelected(contains);
      Job job = holder.job;
      // Cancels the job the holder referenced before the new load job replaces that reference.
      if (job != null) {
         JobKt.cancel(job, null);
      }

      LoadBitmapJob loadJob = new LoadBitmapJob(index, size, holder, null);

      // The load job becomes the holder's job, so the next bind can cancel it.
      holder.job = BuildersKt.launch(holder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadJob);
      View container = holder.binding.container;
      // Each bind installs a new listener for this position, replacing the listener left from the
      // cell's previous position.
      container.setOnClickListener(new SelectClickListener(items, index, holder, callback, flags));
      return Unit.INSTANCE;
   }
}
