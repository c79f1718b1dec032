/*
 * Holds one eagerly created AttributionManager in a static field.
 */
package f7;

public abstract class AttributionManagerHolder {
    public static final AttributionManager instance = new AttributionManager();
}
