/*
 * Carries fetchBitmap's state across its one suspension. invokeSuspend stores the incoming result,
 * sets the sign bit of label to mark a resumption, and calls fetchBitmap again, which clears that
 * bit and continues.
 */
package ui.thumbnail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ThumbnailAdapter adapter;

   public FetchContinuation(final ThumbnailAdapter adapter, final Continuation completion) {
      super(completion);
      this.adapter = adapter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ThumbnailAdapter.fetchBitmap(this.adapter, null, null, this);
   }
}
