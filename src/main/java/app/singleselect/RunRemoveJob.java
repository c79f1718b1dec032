/*
 * Coroutine that runs RemoveItemJob on the main dispatcher for one item and completes once that
 * removal is done. The adapter change therefore happens on the main dispatcher, whatever
 * dispatcher started this job.
 */
package app.singleselect;

import app.files.FileItem;

import strings.StringDecoder;

import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;







public final class RunRemoveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before starting, 1 while suspended in withContext; any other value leads to the
     * IllegalStateException below.
     */
    public int state;
    public final SingleSelectAct activity;
    public final FileItem item;

    public RunRemoveJob(SingleSelectAct activity, FileItem item, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RunRemoveJob(this.activity, this.item, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((RunRemoveJob) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        } else {
            ResultKt.throwOnFailure(result);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
            // Update the list on the main dispatcher.
            RemoveItemJob job = new RemoveItemJob(this.activity, this.item, null);
            // Set before withContext so a suspended call resumes in state 1, which rethrows any
            // failure and otherwise returns Unit.
            this.state = 1;
            // withContext returns only after the inner removal job completes. An exception it
            // raises surfaces here, either thrown directly or through throwOnFailure on resume.
            if (BuildersKt.withContext(dispatcher, job, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
