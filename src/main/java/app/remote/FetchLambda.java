/*
 * Runs one OkHttp Call synchronously as the block given to withContext, so the blocking execute
 * happens on the dispatcher that fetchData passes. create copies the lambda with a new
 * continuation, and invoke runs that copy at once. The Response is returned directly because the
 * block never suspends.
 */
package app.remote;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Call;
import okhttp3.Response;

public final class FetchLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Response>, Object> {
    public FetchLambda(Call request, Continuation cont) {
        super(2, cont);

        this.request = request;
    }

    @Override
    public Continuation create(Object value, Continuation cont) {
        return new FetchLambda(request, cont);
    }

    @Override
    public Object invoke(CoroutineScope p1, Continuation<? super Response> p2) {
        return ((FetchLambda) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resumption value is rethrown before the call runs.
        ResultKt.throwOnFailure(result);
        try {
            return request.execute();
        } catch (IOException e) {
            // keeps the message, which is all the caller reads
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public final Call request;
}
