/*
 * Holds a zero-argument function, supplied as a ProviderFunction, in a final field.
 */
package metrics.model;

import functions.ProviderFunction;
import kotlin.jvm.functions.Function0;

public final class ProviderHolder {
    public final Function0 provider;

    public ProviderHolder(ProviderFunction provider) {
        this.provider =provider;
    }
}
