/*
 * Continuation for FileBeanDB.saveFileBean that keeps a label and the last resumed value between
 * suspensions. On resume it re-enters saveFileBean with itself.
 */
package app.filebean;

import com.prilaria.tools.all.db.FileBeanDB;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class FileBeanSaveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FileBeanDB db;

    public FileBeanSaveContinuation(FileBeanDB db, Continuation continuation) {
        super(continuation);
        this.db = db;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit and keeps the low bits; for example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.db.saveFileBean(null,  this);
    }
}
