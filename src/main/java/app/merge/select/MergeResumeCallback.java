/*
 * Resumes the waiting password check with false on the dialog's cancel path, which makes
 * MergeSelectLoopCoroutine stop checking the remaining files.
 */
package app.merge.select;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuationImpl;




public final class MergeResumeCallback implements Function0 {
    public final CancellableContinuationImpl continuation;

    public MergeResumeCallback(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final Object invoke() {
        this.continuation.resumeWith(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
