/*
 * Wires the analytics tracker and purchase logger together for ad requests, registering itself as
 * the listener of the logger's owner and building a timer holder and a resource holder from the
 * same collaborators.
 */
package metrics.model;

import analytics.AnalyticsTracker;

import analytics.PurchaseLogger;

import app.request.ResourceHolder;

import callbacks.ContextCallback;

import metrics.Reporter;

import functions.ProviderFunction;

public final class AdRequestContext {
    public final Reporter session;
    public final PurchaseLogger store;
    public final ProviderHolder timer;
    public final ResourceHolder reporter;

    public AdRequestContext(AnalyticsTracker trackContext, PurchaseLogger provider) {
        this.session = trackContext;
        this.store = provider;
        // This replaces whatever listener the owner held; the callback and the provider function
        // both receive this before timer and reporter are assigned.
        ContextCallback listener = new ContextCallback(this, 4);
        provider.owner.listener = listener;
        ConfigStore configStore = ConfigStore.instance;
        ProviderFunction start = new ProviderFunction(this, 1);
        timer = new ProviderHolder(start);
        reporter = new ResourceHolder(provider,configStore,trackContext);
    }
}
