/*
 * Final class with no members, used only as a type.
 */
package configstore;

public final class ConfigRegistry {
}
