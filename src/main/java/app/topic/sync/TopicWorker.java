/*
 * Provides a coroutine scope backed by one dedicated thread, so code dispatched in it runs only on
 * that thread. It also holds an unbounded, thread-safe queue of pending tasks that coroutines such
 * as EventClearCoroutine add to.
 */
package app.topic.sync;


import app.params.ParamSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

public final class TopicWorker implements ParamSource {
    public static final TopicWorker SHARED = SharedQueueHolder.sharedQueue;
    public final CoroutineScope scope;
    public final LinkedBlockingQueue pending;

    public TopicWorker() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        this.scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(executor));
        this.pending = new LinkedBlockingQueue();
    }
}
