/*
 * Holds fetchBid's progress across suspensions: the step label, the last resumed result, and the
 * arguments saved before the first suspension.
 */
package ads;

import ads.tracker.AdEventCallback;

import model.AdInfo;

import app.errors.NamedException;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Continuation state of {@link TokenBidLoader#fetchBid}.
 */
public final class SuspendingLoadState extends ContinuationImpl {

    public int label;
    public Object result;

    public SuspendingLoadState(TokenBidLoader tokenBidLoader, Continuation completion) {
        super(completion);
        this.owner = tokenBidLoader;
    }

    public final TokenBidLoader owner;

    public TokenBidLoader loader;
    public FragmentActivity fragmentManager;
    public AdInfo request;
    public AdEventCallback callback;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks this call as a resume, so fetchBid reuses this object instead
        // of wrapping it. The null arguments are then replaced by the saved fields.
        this.label |= Integer.MIN_VALUE;
        try {
            return this.owner.fetchBid(null, null, null, this);
        } catch (NamedException e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
