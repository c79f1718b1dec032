package app.home.actions;

import app.files.FileItem;
import app.text.StringDecoder;
import app.trash.ViewUtils;

public final class ApplyFilterOptionsCoroutine extends vh.g_2 implements bi.p_2 {
    public final FileItem filter;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public int state;

    public ApplyFilterOptionsCoroutine(FileItem fileItem, boolean z, boolean z2, th.e_2 continuation) {
        super(2, continuation);
        this.filter = fileItem;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    public final th.e_2 create(Object obj, th.e_2 continuation) {
        boolean z = this.firstFlag;
        boolean z2 = this.secondFlag;
        return new ApplyFilterOptionsCoroutine(this.filter, z, z2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyFilterOptionsCoroutine) create((li.w) obj, (th.e_2) obj2)).invokeSuspend(ph.y_2.a);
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
            this.state = 1;
            if (ViewUtils.syncInfo(this.filter, this.firstFlag, this.secondFlag, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return ph.y_2.a;
    }
}
