package app.preview.worker;

public final class ShouldShowContinuation extends vh.c_2 {
    public PopupScheduler scheduler;
    public int limit;
    public Object result;
    public int label;
    public final PopupScheduler owner;

    public ShouldShowContinuation(PopupScheduler owner, th.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.shouldShow(0, null, this);
    }
}
