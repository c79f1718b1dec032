package app.home.actions;

import app.text.StringDecoder;

public final class EmitStateTwoCoroutine extends vh.g_2 implements bi.p_2 {
    public final int index;
    public int state;
    public final MainViewModel viewModel;

    public EmitStateTwoCoroutine(MainViewModel mainViewModel, int i, th.e_2 continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.index = i;
    }

    public final th.e_2 create(Object obj, th.e_2 continuation) {
        return new EmitStateTwoCoroutine(this.viewModel, this.index, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((EmitStateTwoCoroutine) create((li.w) obj, (th.e_2) obj2)).invokeSuspend(ph.y_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        uh.a_2 coroutineSuspended = uh.a_2.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ci.i_2.t(obj);
        } else {
            ci.i_2.t(obj);
            oi.t_2 sharedFlow = this.viewModel.eventsTwo;
            Integer num = new Integer(this.index);
            this.state = 1;
            if (sharedFlow.b(num, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return ph.y_2.a;
    }
}
