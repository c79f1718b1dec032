/*
 * Suspending block that passes a view's selected state, with the host's item, to
 * ViewUtils.syncInfo and then reloads the shared file list. It runs as a two-state machine. State
 * 0 starts the sync and returns the suspension marker if the sync suspends. On resume, state 1
 * only rethrows a failed result and then falls through to the reload, so the reload always comes
 * after a finished sync.
 */
package app.dialog;

import android.view.View;

import app.context.AppContext;
import app.trash.ViewUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

public final class ToggleSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final DialogHost fragment;
    public final View view;

    public ToggleSelectionCoroutine(DialogHost fileActionSheet, View view, Continuation continuation) {
        super(2, continuation);
        this.fragment = fileActionSheet;
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance is built for each launch, so each run starts in state 0 with the same
        // host and view.
        return new ToggleSelectionCoroutine(this.fragment, this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // This is set before the call so that a resume after suspension lands in the state 1
            // branch instead of starting the sync again.
            this.state = 1;
            if (ViewUtils.syncInfo(this.fragment.item, this.view.isSelected(), false, this) == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            // Any state other than 0 or 1 means the block was resumed out of order.
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        AppContext.getFileListViewModel().reloadFiles();
        return Unit.INSTANCE;
    }
}
