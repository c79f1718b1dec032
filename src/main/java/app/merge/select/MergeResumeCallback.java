package app.merge.select;

import coroutines.CancellableContinuation;
import coroutines.CancellableContinuationImpl;

import functions.Function0;

import lang.Unit;

public final class MergeResumeCallback implements Function0 {
    public final CancellableContinuation continuation;

    public MergeResumeCallback(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final Object invoke() {
        this.continuation.resumeWith(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
