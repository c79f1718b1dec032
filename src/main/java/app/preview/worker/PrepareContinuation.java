/*
 * Suspension frame for PopupScheduler.prepare that keeps the scheduler, context and entry while
 * findPopupOfType is pending. invokeSuspend marks a resume with label's high bit and re-enters
 * prepare with null arguments, which the label 1 branch replaces from this frame.
 */
package app.preview.worker;

import android.content.Context;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrepareContinuation extends ContinuationImpl {
    public PopupScheduler scheduler;
    public Context context;
    public Map.Entry entry;
    public Object result;
    public int label;
    public final PopupScheduler owner;

    public PrepareContinuation(PopupScheduler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        try {
            return this.owner.prepare(null, null, this);
        } catch (Exception e) {
            throw PreviewRenderer.rethrow(e);
        }
    }
}
