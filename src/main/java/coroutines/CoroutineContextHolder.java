/*
 * Final class with no members, used only as a type.
 */
package coroutines;

public final class CoroutineContextHolder {
}
