/*
 * Singleton whose showLargeAd supplier always answers false.
 */
package features;

import kotlin.jvm.functions.Function0;

public final class FeatureFlags {
    public static final FeatureFlags instance = new FeatureFlags();

    public final Function0 showLargeAd = () -> Boolean.FALSE;
}
