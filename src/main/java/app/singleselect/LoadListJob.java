package app.singleselect;

import app.fileinfo.FileRepository;
import app.files.FileItem;
import app.topic.sync.ReduceFunction;
import app.trash.ViewUtils;
import app.ui.binding.ListPanelBinding;

import codec.StringDecoder;

import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import li.w;

import ph.y_2;

import qh.k_2;

import sorting.ItemComparator;

import th.e_2;

import ui.list.MultiTypeAdapter;

import vh.g_2;

public final class LoadListJob extends g_2 implements bi.p_2 {
    public int state;
    public final SingleSelectAct activity;

    public LoadListJob(SingleSelectAct activity, e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new LoadListJob(this.activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((LoadListJob) create((w) value, (e_2) value1)).invokeSuspend(y_2.a);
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
            FileRepository repo = FileRepository.INSTANCE;
            String key = StringDecoder.decode("");
            this.state = 1;
            oi.p_2 deferred = repo.read(key, true);
            repo.cache.remove(key);
            result = ci.j_2.L(deferred, this);
            if (result == suspended) {
                return suspended;
            }
        }
        List list = (List) result;
        if (list != null) {
            ArrayList filtered = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                FileItem item = (FileItem) iterator.next();
                int defaultValue = SingleSelectAct.defaultValue;
                // Mode 2 keeps only encrypted files, mode 1 only unencrypted ones.
                if (this.activity.getViewModel().position == 2 ? !item.encrypted : this.activity.getViewModel().position == 1 && item.encrypted) {
                    continue;
                }
                filtered.add(FileItem.copy(item));
            }
            ReduceFunction reduceFunction = new ReduceFunction(6);
            k_2.M0(filtered, new ItemComparator(reduceFunction, 11));
            SingleSelectAct activity = this.activity;
            MultiTypeAdapter adapter = activity.adapter;
            adapter.setItems(filtered);
            boolean empty = filtered.isEmpty();
            ListPanelBinding binding = (ListPanelBinding) this.activity.getBinding();
            int visibility = ViewUtils.toVisibility(!empty);
            binding.list.setVisibility(visibility);
            ((ListPanelBinding) this.activity.getBinding()).searchBar.root.setVisibility(ViewUtils.toVisibility(empty));
        }
        return y_2.a;
    }
}
