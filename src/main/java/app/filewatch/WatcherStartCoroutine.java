/*
 * Moves the directory scan onto the IO dispatcher. Launched by startScanning, it calls withContext
 * with a DirectoryScanCoroutine, suspends until that scan finishes and then completes with Unit.
 * The label field holds the resume point of this two-state machine.
 */
package app.filewatch;

import coroutines.CoroutineContextHolder;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class WatcherStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((WatcherStartCoroutine) this.create(scope, cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 marks the first entry and label 1 marks resumption after withContext. Any other
        // value is an invalid resume and throws.
        int state = this.label;
        Unit u = Unit.INSTANCE;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // On resume, throwOnFailure rethrows any exception the scan raised, so it propagates
            // out of the launched coroutine.
            ResultKt.throwOnFailure(input);
        } else {
            ResultKt.throwOnFailure(input);
            // The label is set before the suspending call so that a later resume lands in the
            // label-1 branch instead of starting another scan.
            this.label = 1;
            CoroutineContextHolder ctxHolder = FileWatchManager.ioContext;
            FileWatchManager mgr = this.manager;
            mgr.getClass();
            // Run the directory scan on the background dispatcher
            Object result = BuildersKt.withContext(Dispatchers.getIO(), new DirectoryScanCoroutine(mgr, null), this);
            if (result != coroutineSingletons) {
                result = u;
            }
            // COROUTINE_SUSPENDED is passed up so the caller knows to wait. Any other result means
            // the scan finished without suspending.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return u;
    }
}
