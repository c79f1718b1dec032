package app.home.actions;

import java.util.List;

import filelist.FileListViewModel;
import app.text.StringDecoder;

public final class LoadAndPublishCoroutine extends vh.g_2 implements bi.p_2 {
    public Object result;
    public final bi.a_2 onDone;
    public int state;
    public final MainViewModel viewModel;

    public LoadAndPublishCoroutine(MainViewModel mainViewModel, bi.a_2 onDone, th.e_2 continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.onDone = onDone;
    }

    public final th.e_2 create(Object obj, th.e_2 continuation) {
        LoadAndPublishCoroutine loadAndPublishCoroutine = new LoadAndPublishCoroutine(this.viewModel, this.onDone, continuation);
        loadAndPublishCoroutine.result = obj;
        return loadAndPublishCoroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAndPublishCoroutine) create((li.w) obj, (th.e_2) obj2)).invokeSuspend(ph.y_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        FileListViewModel fileListViewModel;
        uh.a_2 coroutineSuspended = uh.a_2.COROUTINE_SUSPENDED;
        li.a0_2 deferred;
        int i = this.state;
        MainViewModel mainViewModel = this.viewModel;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                fileListViewModel = (FileListViewModel) this.result;
                ci.i_2.t(obj);
                fileListViewModel.applyMetadata((List) obj);
                this.onDone.invoke();
                return ph.y_2.a;
            }
            deferred = (li.a0_2) this.result;
            ci.i_2.t(obj);
        } else {
            ci.i_2.t(obj);
            li.w scope = (li.w) this.result;
            li.b0_2 launch = th.g_2.i(scope, null, new RefreshCachedListsCoroutine(mainViewModel, null), 3);
            deferred = th.g_2.i(scope, null, new LoadFileBeansCoroutine(null), 3);
            this.result = deferred;
            this.state = 1;
            if (launch.o(this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        hi.j_2[] properties = MainViewModel.delegatedProperties;
        mainViewModel.getClass();
        FileListViewModel documentManager = MainViewModel.getDocumentManager();
        this.result = documentManager;
        this.state = 2;
        Object await = deferred.o(this);
        if (await == coroutineSuspended) {
            return coroutineSuspended;
        }
        fileListViewModel = documentManager;
        obj = await;
        fileListViewModel.applyMetadata((List) obj);
        this.onDone.invoke();
        return ph.y_2.a;
    }
}
