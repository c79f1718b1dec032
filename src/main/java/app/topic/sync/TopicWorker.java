package app.topic.sync;

import li.ExecutorDispatcher;

import qi.DispatcherScope;

import app.params.ParamSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public final class TopicWorker implements ParamSource {
    public static final TopicWorker SHARED = SharedQueueHolder.sharedQueue;
    public final DispatcherScope scope;
    public final LinkedBlockingQueue pending;

    public TopicWorker() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        this.scope = com.bumptech.glide.c_2.d(new ExecutorDispatcher(executor));
        this.pending = new LinkedBlockingQueue();
    }
}
