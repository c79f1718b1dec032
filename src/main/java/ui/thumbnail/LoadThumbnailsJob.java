/*
 * Opens the adapter's document in the background: it calls fetchBitmap with the adapter's source
 * file and path, and stores the returned DocumentSession, or null, in adapter.thumbnail. When the
 * session is non-null it posts a ThumbnailUpdate to the main thread. The holder field keeps the
 * target adapter across the one suspension point.
 */
package ui.thumbnail;

import android.os.Handler;
import android.os.Looper;

import app.files.FileItem;

import quarevel.DocumentSession;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import tasks.ThumbnailUpdate;
import kotlin.ResultKt;

public final class LoadThumbnailsJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The adapter that receives the result, saved before fetchBitmap can suspend.
    */
   public ThumbnailAdapter holder;
   public int label;

   public final ThumbnailAdapter adapter;

   public LoadThumbnailsJob(final ThumbnailAdapter adapter, final Continuation completion) {
      super(2, completion);
      this.adapter = adapter;
   }

   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      return new LoadThumbnailsJob(this.adapter, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadThumbnailsJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      ThumbnailAdapter adapter = this.adapter;
      ThumbnailAdapter target;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
         }
         target = this.holder;
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         FileItem source = adapter.source;
         this.holder = adapter;
         this.label = 1;
         // fetchBitmap returns the opened session, null when opening fails, or the suspended
         // marker when it must wait.
         result = ThumbnailAdapter.fetchBitmap(adapter, source, adapter.path, this);
         if (result == suspended) {
            return suspended;
         }
         target = adapter;
      }

      // A null result is stored as well, leaving thumbnail null and skipping the main-thread post.
      target.thumbnail = (DocumentSession)result;
      DocumentSession thumbnail = adapter.thumbnail;
      // UI work is posted to the main looper because this job runs on an IO-dispatcher thread.
      if (thumbnail != null) {
         (new Handler(Looper.getMainLooper())).post(new ThumbnailUpdate(9, adapter, thumbnail));
      }

      return Unit.INSTANCE;
   }
}
