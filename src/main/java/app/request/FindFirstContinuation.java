/*
 * Keeps the suspended state of a RequestDatabase insert: result holds the value it resumes with,
 * and label holds its step. invokeSuspend calls insertEntry again with this object as
 * continuation.
 */
package app.request;

import com.prilaria.tools.all.ad.parser.requestlimitconfig.room.RequestDatabase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class FindFirstContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestDatabase database;

    public FindFirstContinuation(RequestDatabase database, Continuation completion) {
        super(completion);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets insertEntry pick up its saved label and result.
        return this.database.insertEntry(null, this);
    }
}
