/*
 * A suspend lambda that inserts one row into PopDB holding the span's start, the span's end and
 * the current wall-clock time in milliseconds. invokeSuspend is a two-state machine: label 0
 * starts the insert, and label 1 resumes after an insert that suspended.
 */
package app.preview.worker;

import app.navigation.Span;

import com.prilaria.tools.all.popup.room.PopDB;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PopupRecordJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PopDB db;
    public final Span span;

    public PopupRecordJob(PopDB db, Span span, Continuation continuation) {
        super(2, continuation);
        this.db = db;
        this.span = span;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PopupRecordJob(this.db, this.span, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PopupRecordJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // label is set before the call, so a resumed invocation enters the label-1 branch.
            this.label = 1;
            // The timestamp is taken when the coroutine runs, not when the job was created. When
            // insert suspends, the marker is returned and this method is later called again with
            // the insert's result.
            if (this.db.insert(this.span.start, this.span.end, System.currentTimeMillis(), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // Rethrows a failure from the suspended insert.
            ResultKt.throwOnFailure(obj);
        } else {
            // Any other label is an invalid state.
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
