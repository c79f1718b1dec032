/*
 * Immutable wrapper exposing a single revenue event as a final field.
 */
package metrics.model;

import adrevenue.RevenueEvent;

public final class AdConfig {
    public final RevenueEvent item;

    public AdConfig(double value, RevenueEvent item) {
        this.item = item;
    }
}
