/*
 * Clears the stored records for one topic, then queues follow-up work. On its first run it gets
 * the shared event database, wraps a ClearRequest for the topic in a QueryTask and runs it inside
 * a Room transaction. If that call suspends, the same object is resumed later with label 1. After
 * the transaction completes on either path, it adds a WorkerTask bound to the given TopicWorker to
 * that worker's pending queue.
 */
package app.topic.sync;

import com.prilaria.tools.all.event.room.EventDatabase;

import p7.ClearRequest;
import p7.StatDao;

import app.request.QueryTask;

import sf.WorkerTask;

import strings.StringDecoder;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;




public final class EventClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String topic;
    public final TopicWorker queue;
    public int label;

    public EventClearCoroutine(String str, TopicWorker event, Continuation continuation) {
        super(2, continuation);
        this.topic = str;
        this.queue = event;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EventClearCoroutine(this.topic, this.queue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventClearCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons data = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            EventDatabase database = (EventDatabase) EventDatabase.lazyInstance.getValue();
            ClearRequest clearRequest = new ClearRequest(this.topic);
            // The label is set before the suspending call, so a resumption skips the transaction
            // and goes straight to the follow-up step.
            this.label = 1;
            StatDao statDao = database.getStatDao();
            Object cleared = RoomDatabaseKt.withTransaction((RoomDatabase) statDao.db, new QueryTask(9, statDao, clearRequest), this);
            if (cleared == data) {
                return data;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        }
        // Reached only once the transaction has returned, whether directly or after resumption.
        this.queue.pending.add(new WorkerTask(this.queue, 16));
        return unit;
    }
}
