/*
 * Holds the shared report settings object, which owns a coroutine scope backed by the IO
 * dispatcher.
 */
package app.report;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;




public final class ReportSettings {

    public static final ReportSettings shared = ReporterHolder.INSTANCE;

    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
}
