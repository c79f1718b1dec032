package app.splash2;

import app.fileinfo.FileRepository;
import strings.StringDecoder;

public final class SplashCheckJob extends vh.g_2 implements bi.p_2 {
   public final int mode;
   public int label;

   public SplashCheckJob(int mode, th.e_2 completion) {
      super(2, completion);
      this.mode = mode;
   }

   @Override
   public final th.e_2 create(Object value, th.e_2 completion) {
      return new SplashCheckJob(this.mode, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SplashCheckJob) this.create((li.w) p1, (th.e_2) p2)).invokeSuspend(ph.y_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      uh.a_2 suspended = uh.a_2.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ci.i_2.t($result);
            FileRepository repository = FileRepository.INSTANCE;
            String key = StringDecoder.decode("");
            Integer boxedMode = new Integer(this.mode);
            this.label = 1;
            if (repository.loadInfo(key, true, boxedMode, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ci.i_2.t($result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      return ph.y_2.a;
   }
}
