/*
 * Runs straight through, with no suspension point and no state field. invoke builds a fresh
 * instance for the scope, runs it once and returns Unit whatever invokeSuspend produced. The body
 * calls the shared AdManager with the activity, a decoded string, the wrapped listener and the
 * view model's extended parameters.
 */
package app.pdf.loader;

import app.ads.AdManager;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.office.listeners.CallbackAdapter;
import strings.StringDecoder;
import kotlin.ResultKt;

/**
 * Shows an ad from the viewer, handing the listener on through a callback adapter.
 */
public final class ShowDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFAct activity;
    public final Function1 listener;

    public ShowDialogJob(PDFAct activity, Function1 listener, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDialogJob(this.activity, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ShowDialogJob job = (ShowDialogJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's own return value is dropped; it never suspends, so Unit is what the caller
        // gets either way.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdManager adManager = AdManager.shared;
        PDFAct pdfActivity = this.activity;
        String str = StringDecoder.decode("");
        // A mode 1 adapter wrapping the caller's listener together with the activity.
        CallbackAdapter callbackAdapter = new CallbackAdapter(this.listener, activity, 1);
        // The values 0, null and 24 are passed to showAd as given. The extended map is built at
        // this call, so it holds the view model's current search query and default title.
        AdManager.showAd(adManager, pdfActivity, str, callbackAdapter, 0, null,
                activity.getViewModel().extendedParams(), 24);
        return Unit.INSTANCE;
    }
}
