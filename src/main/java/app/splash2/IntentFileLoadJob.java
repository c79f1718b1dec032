/*
 * Turns the data URI and MIME type of an incoming Intent into a FileItem by running FileInfoQuery
 * on the IO dispatcher, and stores it as the view model's pendingFile. It then looks up the
 * matching FileBean by the item's path in the FileBeanStore database and attaches it to the item.
 * fileState carries the view model across the first suspension and the FileItem across the second,
 * and label 1 or 2 tells which one it holds.
 */
package app.splash2;

import android.content.Intent;
import android.net.Uri;

import com.prilaria.tools.all.db.FileBeanDB;

import app.filebean.FileBean;
import app.filebean.FileBeanStore;
import app.fileinfo.FileInfoQuery;
import app.fileinfo.PathUtils;
import app.files.FileItem;
import splash.SplashViewModel;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class IntentFileLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the SplashViewModel while label is 1 and the FileItem while label is 2; the casts in
    * the resume branches depend on this pairing.
    */
   public Object fileState;
   public final Intent intent;
   public int label;
   public final SplashViewModel viewModel;

   public IntentFileLoadJob(SplashViewModel viewModel, Intent intent, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.intent = intent;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new IntentFileLoadJob(this.viewModel, this.intent, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((IntentFileLoadJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object result = $result;
      SplashViewModel viewModel = this.viewModel;
      SplashViewModel target;
      FileItem fileItem;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            PathUtils pathUtils = PathUtils.INSTANCE;
            Intent intent = this.intent;
            Uri data = intent.getData();
            String type = intent.getType();
            // An intent without a MIME type throws NullPointerException here, before any IO work
            // starts.
            Intrinsics.checkNotNull(type);
            // Saved before the call so that a resume in case 1 can find the view model to update.
            this.fileState = viewModel;
            this.label = 1;
            pathUtils.getClass();
            result = BuildersKt.withContext(Dispatchers.getIO(), new FileInfoQuery(data, pathUtils, type, null), this);
            if (result == suspended) {
               return suspended;
            }
            // Taken when the query returns without suspending: the same view model is updated
            // directly.
            target = viewModel;
            break;
         case 1:
            target = (SplashViewModel) this.fileState;
            ResultKt.throwOnFailure($result);
            break;
         case 2:
            fileItem = (FileItem) this.fileState;
            ResultKt.throwOnFailure($result);
            // Resumes after the database lookup suspended; the lookup's value arrives as the
            // result and is attached to the item saved in fileState.
            fileItem.bean = (FileBean) result;
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      // A null FileItem from the query leaves pendingFile null, and the database lookup is
      // skipped.
      target.pendingFile = (FileItem) result;
      fileItem = viewModel.pendingFile;
      if (fileItem != null) {
         FileBeanStore store = FileBeanStore.DEFAULT;
         String path = fileItem.path;
         // Saved before the lookup so that a resume in case 2 can attach the bean to the right
         // item.
         this.fileState = fileItem;
         this.label = 2;
         FileBeanDB db = store.db;
         // If the store's database was never set, this throws
         // UninitializedPropertyAccessException; pendingFile stays set and its bean stays unset.
         if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
         }
         Object bean = db.findByPath(path, this);
         if (bean == suspended) {
            return suspended;
         }
         // Taken when findByPath returns without suspending.
         fileItem.bean = (FileBean) bean;
      }

      return Unit.INSTANCE;
   }
}
