/*
 * Holds the state of one suspended fetchData call: invokeSuspend stores the IO result, sets the
 * high bit of state to mark a resumption and re-enters fetchData, which reads response and clears
 * that bit.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public FetchContinuation(ApiClient client, Continuation completion) {
        super(completion);

        this.client = client;
    }

    @Override
    public Object invokeSuspend(Object response) {
        this.response = response;
        state |= Integer.MIN_VALUE;

        return client.fetchData(null, null, null, this);
    }

    /** The client saved across the suspension point. */
    public ApiClient savedClient;

    public Object response;

    public int state;

    public final ApiClient client;
}
