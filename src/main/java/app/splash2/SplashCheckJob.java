/*
 * Writes the mode value this job was built with into FileRepository under a fixed key, using the
 * suspending put, and then completes with Unit. label 0 issues the write, and label 1 resumes
 * after put has suspended.
 */
package app.splash2;

import app.fileinfo.FileRepository;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int mode;
   public int label;

   public SplashCheckJob(int mode, Continuation completion) {
      super(2, completion);
      // The value sent with the put; it is captured when the job is built.
      this.mode = mode;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SplashCheckJob(this.mode, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SplashCheckJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            FileRepository repository = FileRepository.INSTANCE;
            String key = StringDecoder.decode("");
            Integer boxedMode = new Integer(this.mode);
            // label is set before put, so a suspended put resumes in case 1; a put that finishes
            // without suspending falls straight through to Unit.
            this.label = 1;
            if (repository.put(key, true, boxedMode, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // A failed put comes back as a failure result and is rethrown here.
            ResultKt.throwOnFailure($result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      return Unit.INSTANCE;
   }
}
