package app.pdfmerge;

import app.strings.StringDecoder;

public final class EmitSignalContinuation extends vh.g_2 implements bi.p_2 {
    public int label;
    public final PdfMergeViewModel viewModel;

    public EmitSignalContinuation(PdfMergeViewModel pdfMergeViewModel, th.e_2 continuation) {
        super(2, continuation);
        this.viewModel = pdfMergeViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EmitSignalContinuation) create((li.w) scope, (th.e_2) completion)).invokeSuspend(ph.y_2.a);
    }

    @Override
    public final th.e_2 create(Object value, th.e_2 completion) {
        return new EmitSignalContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Boolean bool;
        uh.a_2 coroutineSingletons = uh.a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ci.i_2.t(result);
            oi.t_2 events = this.viewModel.events;
            bool = Boolean.TRUE;
            this.label = 1;
            if (events.b(bool, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ci.i_2.t(result);
        }
        return ph.y_2.a;
    }
}
