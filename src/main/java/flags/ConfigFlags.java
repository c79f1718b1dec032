/*
 * Singleton whose replaceable flags supplier answers false until reassigned.
 */
package flags;

import kotlin.jvm.functions.Function0;

public final class ConfigFlags {
    public static final ConfigFlags INSTANCE = new ConfigFlags();

    public Function0 flags = () -> Boolean.FALSE;
}
