/*
 * Contract for adding an amount to stored state and clearing that state again.
 */
package app.balance;

import metrics.model.DoubleValue;

import java.math.BigDecimal;

public interface Adjuster {

    DoubleValue adjust(BigDecimal amount);

    void reset();
}
