package app.preview.worker;

import android.content.Context;

import java.util.Map;

public final class PrepareContinuation extends vh.c_2 {
    public PopupScheduler scheduler;
    public Context context;
    public Map.Entry entry;
    public Object result;
    public int label;
    public final PopupScheduler owner;

    public PrepareContinuation(PopupScheduler owner, th.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws Exception {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.prepare(null, null, this);
    }
}
