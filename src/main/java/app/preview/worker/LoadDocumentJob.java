/*
 * Runs a MessageStrategy built from the path through two suspending steps, checkPreconditions and
 * then execute, and posts the Span that execute returns to RequestResultBus, wrapped in a SpanTab.
 * state records the step: 1 after checkPreconditions, 2 after execute, 3 after posting. loader,
 * pending and activeLoader carry the strategy and the context across suspensions. pending changes
 * meaning from the context in state 1 to the strategy in state 2.
 */
package app.preview.worker;

import android.content.Context;

import app.bus.RequestResultBus;
import app.navigation.Span;
import app.navigation.SpanTab;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;




/**
 * Coroutine that runs a MessageStrategy for the text and posts its result as a notification.
 * Failures are swallowed.
 */
public final class LoadDocumentJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String path;
    public final Context context;
    public MessageStrategy loader;
    /**
     * Holds the context while checkPreconditions is pending, the strategy while execute is
     * pending, and null after that.
     */
    public Object pending;
    public MessageStrategy activeLoader;
    public int state;

    public LoadDocumentJob(String path, Context context, Continuation continuation) {
        super(2, continuation);
        this.path = path;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadDocumentJob job = new LoadDocumentJob(path, context, continuation);
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadDocumentJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stateIndex = this.state;
        Unit resultUnit = Unit.INSTANCE;
        Throwable failure;
        // Labelled blocks: break loaded jumps to posting the result, and break failed jumps to the
        // failure handling at the end.
        failed: {
            MessageStrategy runningLoader;
            MessageStrategy createdLoader;
            loaded: {
                Context ctx;
                if (stateIndex != 0) {
                    if (stateIndex != 1) {
                        if (stateIndex != 2) {
                            if (stateIndex != 3) {
                                // Any state other than 0 through 3 is rejected.
                                throw new IllegalStateException(StringDecoder.decode(""));
                            }
                            try {
                                // State 3: the post has finished, so only a carried failure is
                                // checked.
                                ResultKt.throwOnFailure(resultValue);
                                return resultUnit;
                            } catch (Exception caughtExc) {
                                failure = caughtExc;
                                break failed;
                            }
                        }
                        // State 2: execute has finished and resultValue is its Span; the strategy
                        // is restored from pending.
                        runningLoader = (MessageStrategy) this.pending;
                        createdLoader = this.loader;
                        try {
                            ResultKt.throwOnFailure(resultValue);
                            break loaded;
                        } catch (Exception caughtExc) {
                            failure = caughtExc;
                            break failed;
                        }
                    }
                    // State 1: checkPreconditions has finished, so the strategy and context are
                    // restored and control falls into the execute step.
                    runningLoader = this.activeLoader;
                    ctx = (Context) this.pending;
                    createdLoader = this.loader;
                    try {
                        ResultKt.throwOnFailure(resultValue);
                    } catch (Exception caughtExc) {
                        failure = caughtExc;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(resultValue);
                    try {
                        // The strategy and the context are saved in the fields before the call, so
                        // a resume in state 1 can restore them.
                        createdLoader = new MessageStrategy(path);
                        ctx = context;
                        this.loader = createdLoader;
                        this.pending = ctx;
                        this.activeLoader = createdLoader;
                        this.state = 1;
                        createdLoader.checkPreconditions(ctx, this);
                        if (resultUnit == suspended)
                            return suspended;
                        runningLoader = createdLoader;
                    } catch (Exception caughtExc) {
                        failure = caughtExc;
                        break failed;
                    }
                }

                try {
                    this.loader = createdLoader;
                    // pending is reused for the strategy and activeLoader is cleared, since state
                    // 2 needs only the strategy.
                    this.pending = runningLoader;
                    this.activeLoader = null;
                    this.state = 2;
                    Object loadResult = runningLoader.execute(ctx, this);
                    if (loadResult == suspended)
                        return suspended;
                    resultValue = loadResult;
                } catch (Exception caughtExc) {
                    failure = caughtExc;
                    break failed;
                }
            }

            try {
                // A result that isn't a Span fails this cast and goes to the failure block, so
                // nothing is posted.
                Span wrap = (Span) resultValue;
                this.loader = createdLoader;
                this.pending = null;
                this.state = 3;
                RequestResultBus.postResult(RequestResultBus.INSTANCE, new SpanTab(wrap));
                if (resultUnit == suspended)
                    return suspended;
                return resultUnit;
            } catch (Exception caughtExc) {
                failure = caughtExc;
            }
        }
        // The failure is not rethrown; after reading its message the job completes with Unit.
        StringDecoder.decode("");
        StringDecoder.decode("");
        failure.getMessage();
        return resultUnit;
    }
}
