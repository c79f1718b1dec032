package app.export;

import bi.p_2;

import li.w;
import oi.t_2;
import ph.y_2;
import strings.StringDecoder;

public final class ExportStateContinuation extends vh.g_2 implements p_2 {
    public int label;
    public final ExportViewModel this$0;

    public ExportStateContinuation(ExportViewModel exportViewModel, th.e_2 continuation) {
        super(2, continuation);
        this.this$0 = exportViewModel;
    }

    @Override
    public final th.e_2 create(Object obj, th.e_2 continuation) {
        return new ExportStateContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportStateContinuation) create((w) obj, (th.e_2) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = uh.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ci.i_2.t(obj);
        } else {
            ci.i_2.t(obj);
            t_2 mutableSharedFlow = this.this$0.eventFlow;
            Boolean boolValueOf = Boolean.TRUE;
            this.label = 1;
            if (mutableSharedFlow.b(boolValueOf, this) == obj2) {
                return obj2;
            }
        }
        return y_2.a;
    }
}
