package app.home.actions;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import filelist.FileListViewModel;
import app.files.FileScanCoroutine;
import app.files.StateHolder;
import app.text.StringDecoder;

public final class RefreshCachedListsCoroutine extends vh.g_2 implements bi.p_2 {
    public final MainViewModel viewModel;
    public int state;

    public RefreshCachedListsCoroutine(MainViewModel mainViewModel, th.e_2 continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    public final th.e_2 create(Object obj, th.e_2 continuation) {
        return new RefreshCachedListsCoroutine(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCachedListsCoroutine) create((li.w) obj, (th.e_2) obj2)).invokeSuspend(ph.y_2.a);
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
            StateHolder stateHolder = new StateHolder(0, 0);
            this.state = 1;
            obj = th.g_2.k0(this, li.f0_2.b, new FileScanCoroutine(stateHolder, null));
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Map map = (Map) obj;
        viewModel.getClass();
        FileListViewModel documentManager = MainViewModel.getDocumentManager();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ArrayList list = documentManager.listForCategory(((Number) entry.getKey()).intValue());
            list.clear();
            qh.l_2.N0((Iterable) entry.getValue(), list);
        }
        MainViewModel.getDocumentManager().sortAll(FileListViewModel.defaultSort, false);
        return ph.y_2.a;
    }
}
