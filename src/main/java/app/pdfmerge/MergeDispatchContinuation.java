package app.pdfmerge;

import app.strings.StringDecoder;

public final class MergeDispatchContinuation extends vh.g_2 implements bi.p_2 {
    public int label;
    public final PdfMergeViewModel viewModel;
    public final li.g_2 continuation;

    public MergeDispatchContinuation(PdfMergeViewModel pdfMergeViewModel, li.g_2 cancellableContinuation, th.e_2 continuation) {
        super(2, continuation);
        this.viewModel = pdfMergeViewModel;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MergeDispatchContinuation) create((li.w) scope, (th.e_2) completion)).invokeSuspend(ph.y_2.a);
    }

    @Override
    public final th.e_2 create(Object value, th.e_2 completion) {
        return new MergeDispatchContinuation(this.viewModel, this.continuation, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        uh.a_2 coroutineSingletons = uh.a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ci.i_2.t(result);
            ri.c_2 ioDispatcher = li.f0_2.b;
            MergePdfContinuation mergePdfContinuation = new MergePdfContinuation(this.viewModel, this.continuation, null);
            this.label = 1;
            if (th.g_2.k0(this, ioDispatcher, mergePdfContinuation) == coroutineSingletons) {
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
