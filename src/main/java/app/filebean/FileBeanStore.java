/*
 * Forwards file-record operations to a FileBeanDB, which must be assigned to db before any call.
 * Each method returns COROUTINE_SUSPENDED when the database call suspends and Unit otherwise, so
 * callers get no data back.
 */
package app.filebean;

import com.prilaria.tools.all.db.FileBeanDB;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class FileBeanStore {

    public static final FileBeanStore DEFAULT = FileBeanHolder.instance;

    /**
     * Assigned from outside before first use; while it is null, both methods throw an
     * uninitialized-property exception.
     */
    public FileBeanDB db;

    public final Object queryByKey(String path, SuspendLambda continuation) {
        FileBeanDB fileBeanDB = this.db;
        if (fileBeanDB != null) {
            // Calls deleteByPath for the given path and discards any non-suspended result,
            // returning Unit.
            return fileBeanDB.deleteByPath(path, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? ((Object) CoroutineSingletons.COROUTINE_SUSPENDED) : Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("1Mo="));
        throw null;
    }

    public final Object saveBean(FileBean fileBean, Continuation continuation) {
        // A null bean completes immediately with Unit and never touches db.
        if (fileBean == null) {
            return Unit.INSTANCE;
        }
        FileBeanDB fileBeanDB = this.db;
        if (fileBeanDB != null) {
            Object result = fileBeanDB.saveFileBean(fileBean, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("1Mo="));
        throw null;
    }
}
