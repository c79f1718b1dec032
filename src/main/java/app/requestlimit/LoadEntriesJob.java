/*
 * Coroutine body that reads stored request entries from the request database and appends them to a
 * RequestLimiter's in-memory list; loadConfig launches it when asked to reload. The query is given
 * the limiter's windowMinutes. Its result reaches the list either directly or, after a suspension,
 * through the p1 argument on resume. Appending takes the limiter's monitor, the same lock
 * checkLimit holds while it reads and edits the list.
 */
package app.requestlimit;

import com.prilaria.tools.all.ad.parser.requestlimitconfig.room.RequestDatabase;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class LoadEntriesJob extends SuspendLambda implements Function2<Object, Object, Object>
{
    public int label;
    public final RequestLimiter owner;

    public LoadEntriesJob(RequestLimiter owner, Continuation cont)
    {
        super(2, cont);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation cont)
    {
        return new LoadEntriesJob(owner, cont);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        return ((LoadEntriesJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1)
    {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        RequestLimiter owner = this.owner;

        if (state != 0)
        {
            if (state != 1)
            {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(p1);
        }
        else
        {
            ResultKt.throwOnFailure(p1);
            RequestDatabase appdb = (RequestDatabase) RequestDatabase.instance.getValue();
            // Read when the job first runs, so it uses the value loadConfig assigned just before
            // launching it.
            long windowMinutes = owner.windowMinutes;
            label = 1;
            p1 = appdb.loadEntries(windowMinutes, this);
            if (p1 == coroutine_suspended)
            {
                return coroutine_suspended;
            }
        }

        // Reached both on a direct return and on resume; in the second case p1 is the query result
        // handed back by the continuation.
        List list = (List) p1;
        // A null result adds nothing, and an empty list adds nothing either; entries already held
        // are kept.
        if (list != null)
        {
            ArrayList entries = owner.entries;
            synchronized (owner)
            {
                CollectionsKt.addAll(entries, (Iterable) list);
            }
        }

        return Unit.INSTANCE;
    }
}
