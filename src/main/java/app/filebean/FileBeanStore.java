package app.filebean;

import com.prilaria.tools.all.db.FileBeanDB;

import continuations.Continuation;
import coroutinestate.CoroutineSingletons;
import intrinsics.Intrinsics;
import strings.StringDecoder;
import suspendimpl.SuspendLambda;
import unit.Unit;

public final class FileBeanStore {

    public static final FileBeanStore DEFAULT = FileBeanHolder.instance;

    public FileBeanDB db;

    public final Object queryByKey(String path, SuspendLambda continuation) {
        FileBeanDB fileBeanDB = this.db;
        if (fileBeanDB != null) {
            return ((Object) fileBeanDB.deleteByPath(path, continuation)) == CoroutineSingletons.COROUTINE_SUSPENDED ? ((Object) CoroutineSingletons.COROUTINE_SUSPENDED) : Unit.INSTANCE;
        }
        Intrinsics.throwNotInitialized(StringDecoder.decode("1Mo="));
        throw null;
    }

    public final Object saveBean(FileBean fileBean, Continuation continuation) {
        if (fileBean == null) {
            return Unit.INSTANCE;
        }
        FileBeanDB fileBeanDB = this.db;
        if (fileBeanDB != null) {
            Object result = fileBeanDB.saveFileBean(fileBean, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
        Intrinsics.throwNotInitialized(StringDecoder.decode("1Mo="));
        throw null;
    }
}
