package app.browser;

import base.Unit;
import coroutines.CoroutineScope;
import failures.CancelledException;
import flows.EventFlow;
import flows.FlowCollector;
import functions.Function2;
import helpers.ResultKt;
import lambdas.SuspendLambda;
import runtime.Continuation;
import strings.StringDecoder;
import suspension.CoroutineSingletons;

public final class PageCollectJob extends SuspendLambda implements Function2 {
    public int label;
    public final TabbedFragment owner;

    public PageCollectJob(TabbedFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PageCollectJob(owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope outer = (CoroutineScope) p1;
        Continuation cont = (Continuation) p2;
        PageCollectJob job = (PageCollectJob) create(outer, cont);
        job.invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                TabbedFragment tab = owner;
                EventFlow stateFlow = tab.getFilterFlow();
                FlowCollector collector = new PageStateCollector(tab, 3);
                label = 1;
                stateFlow.getClass();
                if (EventFlow.collect(stateFlow, collector, this) == singleton) {
                    return singleton;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                break;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        }
        // Collecting the flow never completes normally
        throw new CancelledException(0);
    }
}
