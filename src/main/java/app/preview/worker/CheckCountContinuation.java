package app.preview.worker;

public final class CheckCountContinuation extends vh.c_2 {
    public int limit;
    public Object result;
    public int label;
    public final PopupScheduler owner;

    public CheckCountContinuation(PopupScheduler owner, th.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws Exception {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.checkCount(this);
    }
}
