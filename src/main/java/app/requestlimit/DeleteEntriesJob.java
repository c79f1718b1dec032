/*
 * Coroutine body that removes a list of request entries from the request database;
 * RequestLimiter.checkLimit launches it once the limit is reached. It follows the suspend-lambda
 * shape: create builds a fresh copy bound to a new continuation, invoke runs that copy, and
 * invokeSuspend steps through a two-state machine kept in label.
 */
package app.requestlimit;

import com.prilaria.tools.all.ad.parser.requestlimitconfig.room.RequestDatabase;

import java.util.List;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class DeleteEntriesJob extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * 0 before the delete call and 1 while waiting for it to resume; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final List entries;

    public DeleteEntriesJob(List entries, Continuation cont)
    {
        super(2, cont);
        this.entries = entries;
    }

    @Override
    public final Continuation create(Object value, Continuation cont)
    {
        return new DeleteEntriesJob(entries, cont);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        return ((DeleteEntriesJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1)
    {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;

        if (state != 0)
        {
            if (state != 1)
            {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // On resume p1 carries the outcome of the delete call, and a failure there is rethrown
            // here.
            ResultKt.throwOnFailure(p1);
        }
        else
        {
            ResultKt.throwOnFailure(p1);
            RequestDatabase appdb = (RequestDatabase) RequestDatabase.instance.getValue();
            // Set before the call so that a resumption after suspension enters the state-1 branch
            // instead of deleting a second time.
            label = 1;
            if (appdb.deleteEntries(entries, this) == coroutine_suspended)
            {
                return coroutine_suspended;
            }
        }

        return Unit.INSTANCE;
    }
}
