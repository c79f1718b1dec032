/*
 * A coroutine body that subscribes the owner fragment to the document manager's flow for the
 * fragment's file type, and feeds each emitted list to a kind-0 ListCollector. Collecting a shared
 * flow never completes normally, so the body ends only through cancellation or failure. The throw
 * of KotlinNothingValueException after the switch marks that end as unreachable.
 */
package app.browser;

import app.home.actions.MainViewModel;
import strings.StringDecoder;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;


public final class LoadItemsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 before the first run and 1 once collection has begun.
     */
    public int state;

    public final BaseListFragment owner;

    public LoadItemsTask(BaseListFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Continuation continuation = completion;
        return new LoadItemsTask(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadItemsTask createdCoroutine = (LoadItemsTask) this.create(
                (CoroutineScope) p1,
                (Continuation) p2);
        createdCoroutine.invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            case 0:
                ResultKt.throwOnFailure(obj);
                owner.getViewModel();
                // The file type is read once, at start. A later change to owner.filter does not
                // change which category this coroutine collects.
                int fileType = owner.filter.fileType;
                Flow filesFlow = MainViewModel.getDocumentManager().channelForCategory(fileType);
                ListCollector listCollector = new ListCollector(owner, 0);
                state = 1;
                // The flow is cast to MutableSharedFlow, so channelForCategory must return one;
                // otherwise a ClassCastException is thrown here.
                MutableSharedFlow stateFlow = (MutableSharedFlow) filesFlow;
                if (stateFlow.collect(listCollector, this) == coroutineSuspended)
                    return coroutineSuspended;
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        throw new KotlinNothingValueException();
    }
}
