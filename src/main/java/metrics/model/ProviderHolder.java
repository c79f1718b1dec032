package metrics.model;

import bi.a_2;

import functions.ProviderFunction;

public final class ProviderHolder {
    public final a_2 provider;

    public ProviderHolder(ProviderFunction provider) {
        this.provider =provider;
    }
}
