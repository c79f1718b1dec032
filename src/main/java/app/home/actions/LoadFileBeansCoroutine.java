package app.home.actions;

import com.prilaria.tools.all.db.FileBeanDB;

import app.filebean.FileBeanStore;
import app.text.StringDecoder;

public final class LoadFileBeansCoroutine extends vh.g_2 implements bi.p_2 {
    public int state;

    public LoadFileBeansCoroutine(th.e_2 continuation) {
        super(2, continuation);
    }

    public final th.e_2 create(Object obj, th.e_2 continuation) {
        return new LoadFileBeansCoroutine(continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFileBeansCoroutine) create((li.w) obj, (th.e_2) obj2)).invokeSuspend(ph.y_2.a);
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
            FileBeanStore fileBeanStore = FileBeanStore.DEFAULT;
            this.state = 1;
            FileBeanDB database = fileBeanStore.database;
            if (database == null) {
                ci.j_2.D0(StringDecoder.decode(""));
                throw null;
            }
            obj = database.getAll(this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return obj;
    }
}
