/*
 * Suspension frame for PopupScheduler.execute that saves the scheduler, context, entry iterator
 * and current entry while shouldShow or prepare is pending. invokeSuspend sets label's high bit so
 * execute resumes, and it passes a null context because the resume branch reads the saved one.
 */
package app.preview.worker;

import android.content.Context;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public PopupScheduler scheduler;
    public Context context;
    public Iterator iterator;
    public Object entry;
    public Object result;
    public int label;
    public final PopupScheduler owner;

    public ExecuteContinuation(PopupScheduler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        try {
            return this.owner.execute(null, this);
        } catch (Exception e) {
            throw PreviewRenderer.rethrow(e);
        }
    }
}
