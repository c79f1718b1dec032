package analytics;

import app.settings2.Product;
import app.settings2.ProductKind;

import metrics.model.AdConfig;

public final class ValueScaledProduct implements Product {
    public final double value;
    public final Product delegate;

    public ValueScaledProduct(double amount, AdConfig product) {
        this.value = amount;
        this.delegate = product.item;
    }

    @Override
    public final String title() {
        return this.delegate.title();
    }

    @Override
    public final String description() {
        return this.delegate.description();
    }

    @Override
    public final String category() {
        return this.delegate.category();
    }

    @Override
    public final String label() {
        return this.delegate.label();
    }

    @Override
    public final String code() {
        return this.delegate.code();
    }

    @Override
    public final String displayValue() {
        return this.delegate.displayValue();
    }

    @Override
    public final ProductKind kind() {
        return this.delegate.kind();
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
    public final String source() {
        return this.delegate.source();
    }

    @Override
    public final String details() {
        return this.delegate.details();
    }
}
