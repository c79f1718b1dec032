/*
 * Wraps a caller's ad event listener for one bid result. Every event is passed straight through,
 * and attaching an ad also starts a coroutine that clears the winning entry's label through the
 * bid loader's worker. TokenBidLoader builds one of these for each winning RemoteSettings entry
 * and hands it to the chosen loader.
 */
package ads;

import app.ads2.AdLoaderBase;

import app.params.ParamSource;
import app.params.RemoteSettings;

import app.topic.sync.EventClearCoroutine;
import app.topic.sync.TopicWorker;

import ads.tracker.AdEventCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Forwards every event to the caller's listener; when an ad is attached it also
 * hands the winning entry's label to the bid client.
 */
public final class ForwardingCallback implements AdEventCallback {
    /**
     * Receives attach; callbacks holds the same object and receives every other event.
     */
    public final AdEventCallback delegate;
    public final TokenBidLoader loader;
    public final RemoteSettings entry;
    public final AdEventCallback callbacks;

    public ForwardingCallback(AdEventCallback delegate, TokenBidLoader topic, RemoteSettings entry) {
        this.delegate = delegate;
        this.loader = topic;
        this.entry = entry;
        this.callbacks = delegate;
    }

    @Override
    public final void attach(Object view, boolean isNative, AdLoaderBase loader) {
        // The listener is told first, so it has the ad even if launching the clearing coroutine
        // fails afterwards.
        delegate.attach(view, isNative, loader);
        // The config is read at attach time, so a null config on the loader skips the clearing
        // step. A config that is not a TopicWorker makes the cast throw ClassCastException.
        ParamSource interactor = this.loader.config;
        if (interactor != null) {
            String topicToRemove = this.entry.label;
            TopicWorker worker = (TopicWorker) interactor;
            BuildersKt.launch(worker.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventClearCoroutine(topicToRemove, worker, null));
        }

    }

    @Override
    public final void reportClick() {
        callbacks.reportClick();
    }

    @Override
    public final void reportFailure(int status, String message) {
        callbacks.reportFailure(status, message);
    }

    @Override
    public final void reportImpression() {
        callbacks.reportImpression();
    }

    @Override
    public final void reportWatchProgress(String network, String adUnitId, String placement, long value, int precision) {
        callbacks.reportWatchProgress(network, adUnitId, placement, value, precision);
    }

    @Override
    public final void reportClose() {
        callbacks.reportClose();
    }

    @Override
    public final void handleLoaded(AdLoaderBase loader) {
        callbacks.handleLoaded(loader);
    }
}
