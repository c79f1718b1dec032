/*
 * Clears the view model's pending flag, runs DefaultHandlerCheck on the IO dispatcher with the app
 * context, and shows an InfoDialog if that check yields false. State 0 starts the check and state
 * 1 is the resumption after a suspension, where obj carries the check's Boolean. When the check
 * yields true, nothing is shown.
 */
package app.home.actions;

import android.content.Context;

import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.ui.home.AppMainAct;

import app.context.AppContext;
import app.fileinfo.DefaultHandlerCheck;
import app.dialog.InfoDialog;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class StoragePermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppMainAct mainAct;
    public int state;

    public StoragePermissionCheck(AppMainAct appMainAct, Continuation continuation) {
        super(2, continuation);
        this.mainAct = appMainAct;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new StoragePermissionCheck(this.mainAct, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((StoragePermissionCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        AppMainAct appMainAct = this.mainAct;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            KProperty[] properties = AppMainAct.tabProperties;
            // The flag is cleared before the check starts, so it is already false even if the
            // check later fails.
            appMainAct.getViewModel().pending.set(false);
            appMainAct.getViewModel();
            // The state is set before withContext, so a resumed call skips the flag reset and the
            // check and goes straight to the result.
            this.state = 1;
            DocumentManagerApp.appState.getClass();
            Context context = AppContext.getContext();
            // The check runs on Dispatchers.IO, off the main thread. Execution returns to this
            // coroutine's context before the dialog is shown.
            obj = BuildersKt.withContext(Dispatchers.getIO(), new DefaultHandlerCheck(context, null), this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // The result is cast and unboxed as a non-null Boolean. For false, an InfoDialog is shown
        // whose onRate action is an ExitOrDialogAction bound to the activity with mode 1.
        if (!((Boolean) obj).booleanValue()) {
            InfoDialog infoDialog = new InfoDialog();
            infoDialog.onRate = new ExitOrDialogAction(appMainAct, 1);
            infoDialog.show(appMainAct.getSupportFragmentManager());
        }
        return Unit.INSTANCE;
    }
}
