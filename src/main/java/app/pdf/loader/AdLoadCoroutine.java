/*
 * Coroutine body that asks the shared AdManager to show an ad for the viewer. It passes the top
 * header view, the view model's error message, a new LoadingView and the view model's basic
 * parameters. It never suspends: invokeSuspend runs straight through, and invoke makes a fresh
 * copy through create and runs it at once, returning Unit whatever the body returns.
 */
package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.ads.AdManager;
import app.dialog.LoadingView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AdLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PDFAct this$0;

    public AdLoadCoroutine(PDFAct activity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdLoadCoroutine(this.this$0, continuation);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        AdLoadCoroutine adLoadCoroutine = (AdLoadCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        adLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any UI work is done.
        ResultKt.throwOnFailure(obj);
        AdManager adManager = AdManager.shared;
        PDFAct activity = this.this$0;
        AdManager.showAd(adManager, PDFAct.viewerBinding(activity).topHeader, activity.getViewModel().errorMessage, new LoadingView(), 0, null, activity.getViewModel().basicParams(), 24);
        return Unit.INSTANCE;
    }
}
