/*
 * Supplier that reads the items of the rule configuration held by the analytics tracker stored as
 * an ad request context's session.
 */
package functions;

import analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

import metrics.model.AdRequestContext;

public final class ProviderFunction implements Function0 {
    public final Object target;
    public final int kind;

    public ProviderFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // target must be an AdRequestContext whose session is an AnalyticsTracker. Otherwise a
        // cast throws.
        return ((AnalyticsTracker) ((AdRequestContext) this.target).session).ruleConfig.items;
    }
}
