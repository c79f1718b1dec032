/*
 * An adjuster that changes nothing. NONE is the only instance, adjust returns null for any amount,
 * and reset does nothing.
 */
package adjust;

import app.balance.Adjuster;

import java.math.BigDecimal;

import metrics.model.DoubleValue;

public final class Adjusters implements Adjuster {
    public static final Adjusters NONE = new Adjusters();

    private Adjusters() {
    }

    @Override
    public final DoubleValue adjust(BigDecimal amount) {
        return null;
    }

    @Override
    public final void reset() {
    }
}
