/*
 * Wraps a coroutine scope on the IO dispatcher; DEFAULT refers to the instance that PreloadHolder
 * creates.
 */
package app.preload;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;



public final class PreloadScope {
    public static final PreloadScope DEFAULT = PreloadHolder.scope;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
}
