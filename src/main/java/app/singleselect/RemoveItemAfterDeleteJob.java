package app.singleselect;

import app.files.FileItem;

import bi.p_2;

import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;

import java.util.List;

import li.w;

import ph.y_2;

import th.e_2;

import ui.list.MultiTypeAdapter;

import vh.g_2;

public final class RemoveItemAfterDeleteJob extends g_2 implements p_2 {
    public final SingleSelectAct activity;
    public final FileItem item;

    public RemoveItemAfterDeleteJob(SingleSelectAct activity, FileItem item, e_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new RemoveItemAfterDeleteJob(this.activity, this.item, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        RemoveItemAfterDeleteJob job = (RemoveItemAfterDeleteJob) create((w) value, (e_2) value1);
        y_2 unit = y_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        uh.a_2 suspended = uh.a_2.COROUTINE_SUSPENDED;
        ci.i_2.t(result);
        MultiTypeAdapter adapter = this.activity.adapter;
        List items = adapter.items;
        FileItem item = this.item;
        int indexOf = items.indexOf(item);
        if (indexOf != -1 && items.remove(item)) {
            // Tell the list that one row was removed at this position.
            adapter.a.f(indexOf, 1);
        }
        return y_2.a;
    }
}
