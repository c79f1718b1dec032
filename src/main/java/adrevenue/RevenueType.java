/*
 * Marks a revenue event as PRIMARY or SECONDARY. RevenueData sets it according to which
 * constructor is used.
 */
package adrevenue;

public enum RevenueType {
    PRIMARY,
    SECONDARY
}
