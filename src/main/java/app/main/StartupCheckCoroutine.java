/*
 * Startup check gated by DocumentManagerApp.isLoggingEnabled. When the flag is set, the check
 * clears it and stops. Otherwise it runs DefaultHandlerCheck on the IO dispatcher and, when that
 * yields false, shows an InfoDialog whose rate action is InfoRateHandler 5. The flag ends up false
 * on every normal completion.
 */
package app.main;

import app.context.AppContext;

import com.prilaria.tools.all.core.DocumentManagerApp;

import app.dialog.InfoDialog;

import handlers.InfoRateHandler;

import strings.StringDecoder;

import app.fileinfo.DefaultHandlerCheck;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class StartupCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CacheFragment fragment;

    public StartupCheckCoroutine(CacheFragment cacheFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = cacheFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupCheckCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CacheFragment cacheFragment = this.fragment;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // A set flag skips the check for this run only: it is cleared before returning, so the
            // next run performs the check.
            if (DocumentManagerApp.isLoggingEnabled) {
                DocumentManagerApp.isLoggingEnabled = false;
                return Unit.INSTANCE;
            }
            cacheFragment.getSettingsViewModel();
            this.label = 1;
            // withContext runs DefaultHandlerCheck on the IO dispatcher. If it suspends, its
            // Boolean result arrives later as the resume argument on label 1; otherwise it is
            // returned here directly. Both paths then reach the check below.
            obj = BuildersKt.withContext(Dispatchers.getIO(), new DefaultHandlerCheck(AppContext.getContext(), null), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        }
        // The dialog is shown only for a false result. A true result goes straight to clearing the
        // flag.
        if (!((Boolean) obj).booleanValue()) {
            InfoDialog infoDialog = new InfoDialog();
            infoDialog.onRate = new InfoRateHandler(infoDialog, 5);
            infoDialog.show(cacheFragment.getParentFragmentManager());
        }
        DocumentManagerApp.isLoggingEnabled = false;
        return Unit.INSTANCE;
    }
}
