package app.singleselect;

import app.files.FileItem;

import bi.p_2;

import codec.StringDecoder;

import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;

import helpers.ActivityLauncher;

import li.f0_2;
import li.g1_2;
import li.w;

import ph.y_2;

import qi.s_2;

import th.e_2;

import vh.g_2;

public final class RunRemoveJob extends g_2 implements p_2 {
    public int state;
    public final SingleSelectAct activity;
    public final FileItem item;

    public RunRemoveJob(SingleSelectAct activity, FileItem item, e_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new RunRemoveJob(this.activity, this.item, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((RunRemoveJob) create((w) value, (e_2) value1)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        uh.a_2 suspended = uh.a_2.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                ci.i_2.t(result);
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        } else {
            ci.i_2.t(result);
            ri.d_2 defaultDispatcher = f0_2.a;
            g1_2 dispatcher = s_2.a;
            // Update the list on the main dispatcher.
            RemoveItemJob job = new RemoveItemJob(this.activity, this.item, null);
            this.state = 1;
            if (ActivityLauncher.withContext(this, dispatcher, job) == suspended) {
                return suspended;
            }
        }
        return y_2.a;
    }
}
