package ads;

import androidx.fragment.app.g0_2;

import ads.tracker.AdListener2;

import app.ads.AdInfo;

import app.errors.NamedException;

import th.e_2;

/**
 * Continuation state of {@link TokenBidLoader#fetchBid}.
 */
public final class SuspendingLoadState extends vh.c_2 {

    public int label;
    public Object result;

    public SuspendingLoadState(TokenBidLoader tokenBidLoader, e_2 completion) {
        super(completion);
        this.owner = tokenBidLoader;
    }

    public final TokenBidLoader owner;

    public TokenBidLoader loader;
    public g0_2 fragmentManager;
    public AdInfo request;
    public AdListener2 callback;

    @Override
    public final Object invokeSuspend(Object o) throws NamedException {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchBid(null, null, null, this);
    }
}
