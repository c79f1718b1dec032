package app.browser;

import app.home.actions.MainViewModel;
import app.text.StringDecoder;

import core.Unit;
import coroutines.Continuation;
import coroutines.flow.Flow;
import coroutines.flow.SharedStateFlow;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendLambda;
import coroutines.scope.CoroutineScope;
import errors.CancelledException;
import functions.Function2;
import runtime.ResultKt;

public final class LoadItemsTask extends SuspendLambda implements Function2 {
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
                int fileType = owner.filter.fileType;
                Flow filesFlow = MainViewModel.getDocumentManager().getFilesFlow(fileType);
                ListCollector listCollector = new ListCollector(owner, 0);
                state = 1;
                SharedStateFlow stateFlow = (SharedStateFlow) filesFlow;
                if (SharedStateFlow.collectState(stateFlow, listCollector, this) == coroutineSuspended)
                    return coroutineSuspended;
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        throw new CancelledException(0);
    }
}
