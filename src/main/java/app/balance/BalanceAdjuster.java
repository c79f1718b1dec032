/*
 * Keeps a running total in a stored float preference and reports how much it has grown since the
 * last report, once the growth passes a step taken from the Anchor. adjust adds the amount to the
 * total, then compares the total with the last reported value plus a step. reset zeroes both
 * stored values so the first step applies again. Both preferences are static members of
 * ConfigStore, so every instance shares them.
 */
package app.balance;

import app.model.Anchor;
import app.prefs.PrefValue;

import strings.StringDecoder;

import kotlin.reflect.KProperty;

import metrics.model.ConfigStore;
import metrics.model.DoubleValue;

import java.math.BigDecimal;

public final class BalanceAdjuster implements Adjuster {

    public final Anchor limits;
    public final ConfigStore settings;

    public BalanceAdjuster(Anchor limits, ConfigStore settings) {
        this.limits = limits;
        this.settings = settings;
    }

    @Override
    public final DoubleValue adjust(BigDecimal amount) {
        // While ConfigStore.isRecent() is false, nothing is added or stored and the caller gets
        // null.
        if (!ConfigStore.isRecent()) {
            return null;
        } else {
            KProperty<?>[] descriptors = ConfigStore.descriptors;
            KProperty<?> thresholdProperty = descriptors[5];
            PrefValue balanceValue = ConfigStore.threshold;

            // The float goes through String.valueOf so the BigDecimal holds its short decimal
            // form: 0.1f becomes 0.1 rather than its long binary expansion.
            String storedText = String.valueOf(((Number) balanceValue.readValue()).floatValue());
            BigDecimal currentBalance = new BigDecimal(storedText);
            BigDecimal updatedBalance = currentBalance.add(amount);
            float updatedValue = updatedBalance.floatValue();
            KProperty<?> thresholdWriteProperty = descriptors[5];
            // The new total is stored before the limits check, so the total grows even when no
            // report can follow.
            balanceValue.writeValue(updatedValue);
            StringDecoder.decode("");
            currentBalance.toString();
            StringDecoder.decode("");
            updatedBalance.toString();
            ConfigStore.warmUp();
            Anchor anchor = this.limits;
            if (anchor == null) {
                return null;
            } else {
                KProperty<?> offsetProperty = descriptors[4];
                PrefValue offsetValue = ConfigStore.offset;
                String offsetText = String.valueOf(((Number) offsetValue.readValue()).floatValue());
                // The offset preference holds the total at the last report, and 0 means nothing
                // has been reported yet.
                BigDecimal reportedBalance = new BigDecimal(offsetText);
                // The first step is used until a balance has been reported, the second one afterwards
                float step = reportedBalance.compareTo(BigDecimal.ZERO) <= 0 ? anchor.offsetX : anchor.offsetY;

                StringDecoder.decode("");
                ConfigStore.warmUp();
                String stepText = String.valueOf(step);
                BigDecimal stepValue = new BigDecimal(stepText);
                BigDecimal nextThreshold = reportedBalance.add(stepValue);

                // Example: with reported 0 and offsetX 5, a total of 3 plus an amount of 2.5 gives
                // 5.5, which reaches 0 + 5. The method returns 5.5 and stores 5.5 as reported, so
                // with offsetY 10 the next report needs 15.5.
                if (updatedBalance.compareTo(nextThreshold) >= 0) {
                    BigDecimal delta = updatedBalance.subtract(reportedBalance);
                    double deltaValue = delta.doubleValue();
                    DoubleValue adjustment = new DoubleValue(deltaValue);
                    StringDecoder.decode("");
                    updatedBalance.toString();
                    ConfigStore.warmUp();
                    float reportedValue = updatedBalance.floatValue();
                    KProperty<?> offsetWriteProperty = descriptors[4];
                    // Storing the total as the reported value makes the next threshold start from
                    // here.
                    offsetValue.writeValue(reportedValue);
                    return adjustment;
                }

                // Below the threshold nothing is reported and the offset is left unchanged.
                return null;
            }
        }
    }

    @Override
    public final void reset() {
        KProperty<?>[] descriptors = ConfigStore.descriptors;
        KProperty<?> thresholdProperty = descriptors[5];
        PrefValue prefValue = ConfigStore.threshold;
        Float zero = 0.0F;
        prefValue.writeValue(zero);
        thresholdProperty = descriptors[4];
        prefValue = ConfigStore.offset;
        zero = 0.0F;
        // Zeroing the offset as well brings back the offsetX step for the next report.
        prefValue.writeValue(zero);
    }
}
