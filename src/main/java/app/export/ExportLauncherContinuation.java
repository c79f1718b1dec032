package app.export;

import bi.p_2;

import li.f0_2;
import li.w;
import ph.y_2;
import strings.StringDecoder;

public final class ExportLauncherContinuation extends vh.g_2 implements p_2 {
    public final li.g_2 $callback;
    public int label;

    public final ExportViewModel this$0;

    public ExportLauncherContinuation(ExportViewModel exportViewModel, li.g_2 cancellableContinuation, th.e_2 continuation) {
        super(2, continuation);
        this.this$0 = exportViewModel;
        this.$callback = cancellableContinuation;
    }

    @Override
    public final th.e_2 create(Object obj, th.e_2 continuation) {
        return new ExportLauncherContinuation(this.this$0, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportLauncherContinuation) create((w) obj, (th.e_2) obj2)).invokeSuspend(y_2.a);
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
            this.label = 1;
            if (th.g_2.k0(this, f0_2.b, new PdfExportContinuation(this.this$0, this.$callback, null)) == obj2) {
                return obj2;
            }
        }
        return y_2.a;
    }
}
