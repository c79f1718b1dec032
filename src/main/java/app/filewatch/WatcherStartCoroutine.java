package app.filewatch;

import bi.Function2;

import ci.ResultKt;

import li.CoroutineScope;
import li.Dispatchers;

import ph.Unit;

import coroutines.CoroutineContextHolder;
import th.Continuation;
import th.g_2;
import uh.CoroutineSingletons;
import vh.SuspendLambda;

import strings.StringDecoder;

public final class WatcherStartCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final FileWatchManager manager;

    public WatcherStartCoroutine(FileWatchManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WatcherStartCoroutine(this.manager, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation cont = (Continuation) p2;
        return ((WatcherStartCoroutine) this.create(scope, cont)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Unit u = Unit.a;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.t(input);
        } else {
            ResultKt.t(input);
            this.label = 1;
            CoroutineContextHolder ctxHolder = FileWatchManager.ioContext;
            FileWatchManager mgr = this.manager;
            mgr.getClass();
            // Run the directory scan on the background dispatcher
            Object result = g_2.k0(this, Dispatchers.b, new DirectoryScanCoroutine(mgr, null));
            if (result != coroutineSingletons) {
                result = u;
            }
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return u;
    }
}
