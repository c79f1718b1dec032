/*
 * Coroutine that stores a name and a flag as a pair in FileRepository under a fixed key,
 * completing once the suspending put returns. ImportAction launches it in the view model's scope
 * after a successful save, passing the item's name and its protection flag.
 */
package app.singleselect;

import app.fileinfo.FileRepository;

import strings.StringDecoder;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;





public final class SaveNameJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * Stored as the pair's second value. ImportAction passes false here, because it clears the
     * flag before creating this job.
     */
    public final boolean enabled;
    public final String name;

    public SaveNameJob(String name, boolean enabled, Continuation completion) {
        super(2, completion);
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveNameJob(this.name, this.enabled, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((SaveNameJob) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // 0 on the first call, 1 when resuming after put; anything else throws.
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        } else {
            ResultKt.throwOnFailure(result);
            FileRepository repo = FileRepository.INSTANCE;
            String key = StringDecoder.decode("");
            Pair pair = new Pair(this.name, Boolean.valueOf(this.enabled));
            // Set before put so a suspended put resumes in state 1, which rethrows any failure and
            // otherwise returns Unit.
            this.state = 1;
            if (repo.put(key, true, pair, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
