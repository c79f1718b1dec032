package app.splash2;

import android.content.Intent;
import android.net.Uri;

import com.prilaria.tools.all.db.FileBeanDB;

import app.filebean.FileBean;
import app.filebean.FileBeanStore;
import app.fileinfo.FileInfoQuery;
import app.fileinfo.PathUtils;
import app.files.FileItem;
import strings.StringDecoder;

public final class IntentFileLoadJob extends vh.g_2 implements bi.p_2 {
   public Object fileState;
   public final Intent intent;
   public int label;
   public final LazyValue viewModel;

   public IntentFileLoadJob(LazyValue viewModel, Intent intent, th.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.intent = intent;
   }

   @Override
   public final th.e_2 create(Object value, th.e_2 completion) {
      return new IntentFileLoadJob(this.viewModel, this.intent, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((IntentFileLoadJob) this.create((li.w) p1, (th.e_2) p2)).invokeSuspend(ph.y_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      uh.a_2 suspended = uh.a_2.COROUTINE_SUSPENDED;
      Object result = $result;
      LazyValue viewModel = this.viewModel;
      LazyValue target;
      FileItem fileItem;
      switch (this.label) {
         case 0:
            ci.i_2.t($result);
            PathUtils pathUtils = PathUtils.instance;
            Intent intent = this.intent;
            Uri data = intent.getData();
            String type = intent.getType();
            ci.j_2.p(type);
            this.fileState = viewModel;
            this.label = 1;
            pathUtils.getClass();
            result = th.g_2.k0(this, li.f0_2.b, new FileInfoQuery(data, pathUtils, type, null));
            if (result == suspended) {
               return suspended;
            }
            target = viewModel;
            break;
         case 1:
            target = (LazyValue) this.fileState;
            ci.i_2.t($result);
            break;
         case 2:
            fileItem = (FileItem) this.fileState;
            ci.i_2.t($result);
            fileItem.bean = (FileBean) result;
            return ph.y_2.a;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      target.fileItem = (FileItem) result;
      fileItem = viewModel.fileItem;
      if (fileItem != null) {
         FileBeanStore store = FileBeanStore.DEFAULT;
         String path = fileItem.path;
         this.fileState = fileItem;
         this.label = 2;
         FileBeanDB db = store.db;
         if (db == null) {
            ci.j_2.D0(StringDecoder.decode(""));
            throw null;
         }
         Object bean = db.findByPath(path, this);
         if (bean == suspended) {
            return suspended;
         }
         fileItem.bean = (FileBean) bean;
      }

      return ph.y_2.a;
   }
}
