/*
 * Keeps one suspended saveConfigs call: invokeSuspend stores the resumed result, sets the high bit
 * of label to flag a resumption, and calls saveConfigs again with a null argument and itself as
 * continuation.
 */
package app.storage;

import com.prilaria.tools.all.common.config.room.ConfigDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Internal continuation used by {@link ConfigDatabase#saveConfigs}. */
public final class ConfigDatabaseContinuation extends ContinuationImpl {
	public ConfigDatabaseContinuation(ConfigDatabase database, Continuation completion) {
		super(completion);

		this.database = database;
	}

	@Override
	public Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;

		return database.saveConfigs(null, this);
	}

	public Object result;
	public int label;

	public final ConfigDatabase database;
}
