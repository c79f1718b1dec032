/*
 * Continuation for FileBeanDB.deleteByPath that keeps a label and the last resumed value between
 * suspensions. On resume it re-enters deleteByPath with itself.
 */
package app.filebean;

import com.prilaria.tools.all.db.FileBeanDB;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class FileBeanQueryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FileBeanDB db;

    public FileBeanQueryContinuation(FileBeanDB db, Continuation continuation) {
        super(continuation);
        this.db = db;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit and keeps the low bits; for example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.db.deleteByPath(null,  this);
    }
}
