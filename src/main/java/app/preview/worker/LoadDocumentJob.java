package app.preview.worker;

import android.content.Context;

import app.events.EventBus;
import app.navigation.Span;
import app.navigation.SpanTab;
import app.strings.StringDecoder;

import bi.p_2;

import li.w;

import ph.y_2;

/**
 * Coroutine that runs a PdfLoader for the path and posts its result on the event bus.
 * Failures are swallowed.
 */
public final class LoadDocumentJob extends vh.g_2 implements p_2 {

    public final String path;
    public final Context context;
    public PdfLoader loader;
    public Object pending;
    public PdfLoader activeLoader;
    public int state;

    public LoadDocumentJob(String path, Context context, th.e_2 continuation) {
        super(2, continuation);
        this.path = path;
        this.context = context;
    }

    @Override
    public final th.e_2 create(Object obj, th.e_2 continuation) {
        LoadDocumentJob job = new LoadDocumentJob(path, context, continuation);
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadDocumentJob) create((w) scope, (th.e_2) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        Object suspended = uh.a_2.COROUTINE_SUSPENDED;
        int stateIndex = this.state;
        y_2 resultUnit = y_2.a;
        Throwable failure;
        failed: {
            PdfLoader runningLoader;
            PdfLoader createdLoader;
            loaded: {
                Context ctx;
                if (stateIndex != 0) {
                    if (stateIndex != 1) {
                        if (stateIndex != 2) {
                            if (stateIndex != 3) {
                                throw new IllegalStateException(StringDecoder.decode(""));
                            }
                            try {
                                ci.i_2.t(resultValue);
                                return resultUnit;
                            } catch (Exception caughtExc) {
                                failure = caughtExc;
                                break failed;
                            }
                        }
                        runningLoader = (PdfLoader) this.pending;
                        createdLoader = this.loader;
                        try {
                            ci.i_2.t(resultValue);
                            break loaded;
                        } catch (Exception caughtExc) {
                            failure = caughtExc;
                            break failed;
                        }
                    }
                    runningLoader = this.activeLoader;
                    ctx = (Context) this.pending;
                    createdLoader = this.loader;
                    try {
                        ci.i_2.t(resultValue);
                    } catch (Exception caughtExc) {
                        failure = caughtExc;
                        break failed;
                    }
                } else {
                    ci.i_2.t(resultValue);
                    try {
                        createdLoader = new PdfLoader(path);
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
                Span wrap = (Span) resultValue;
                this.loader = createdLoader;
                this.pending = null;
                this.state = 3;
                EventBus.post(EventBus.instance, new SpanTab(wrap));
                if (resultUnit == suspended)
                    return suspended;
                return resultUnit;
            } catch (Exception caughtExc) {
                failure = caughtExc;
            }
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        failure.getMessage();
        return resultUnit;
    }
}
