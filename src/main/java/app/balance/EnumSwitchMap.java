/*
 * Maps AnchorType ordinals to switch case numbers: ALTERNATE gets 1 and every other constant stays
 * 0.
 */
package app.balance;

import app.model.AnchorType;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$model$Origin;

    static {
        int[] mapping = new int[AnchorType.values().length];
        try {
            mapping[AnchorType.ALTERNATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model$Origin = mapping;
    }
}
