/*
 * RevenueEvent wrapper over an AdConfig's item that reports the constructor's amount from
 * getValue. Every other getter, including getNetworkName, is forwarded to the wrapped item. Unlike
 * LabeledProduct, it keeps the item's own network name.
 */
package analytics;

import adrevenue.RevenueEvent;
import adrevenue.RevenueType;

import metrics.model.AdConfig;

public final class ValueScaledProduct implements RevenueEvent {
    /**
     * Amount stored as given; the item's own value is never read.
     */
    public final double value;
    public final RevenueEvent delegate;

    public ValueScaledProduct(double amount, AdConfig product) {
        this.value = amount;
        // Only product.item is kept. The getters call into it on every access rather than copying
        // its fields.
        this.delegate = product.item;
    }

    @Override
    public final String getNetwork() {
        return this.delegate.getNetwork();
    }

    @Override
    public final String getCurrency() {
        return this.delegate.getCurrency();
    }

    @Override
    public final String getPlacement() {
        return this.delegate.getPlacement();
    }

    @Override
    public final String getNetworkName() {
        return this.delegate.getNetworkName();
    }

    @Override
    public final String getAdFormat() {
        return this.delegate.getAdFormat();
    }

    @Override
    public final String getPrecision() {
        return this.delegate.getPrecision();
    }

    @Override
    public final RevenueType getAdType() {
        return this.delegate.getAdType();
    }

    @Override
    public final String getId() {
        return this.delegate.getId();
    }

    @Override
    public final double getValue() {
        return this.value;
    }

    @Override
    public final String getAdSource() {
        return this.delegate.getAdSource();
    }

    @Override
    public final String getAdLabel() {
        return this.delegate.getAdLabel();
    }
}
