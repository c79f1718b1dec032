/*
 * Settings for the periodic trash cleanup: a coroutine scope on the IO dispatcher and the interval
 * in hours that TrashCleanupCoroutine waits between runs.
 */
package app.trash2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;



public final class CleanupConfig {
    public static final CleanupConfig DEFAULT = Defaults.DEFAULT_CONFIG;

    public final CoroutineScope lazyDispatcher;
    public final long intervalHours;

    public Job scope;

    public CleanupConfig() {
        this.lazyDispatcher = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // One hour, which the cleanup loop turns into 3,600,000 ms.
        this.intervalHours = 1L;
    }
}
