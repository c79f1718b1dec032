/*
 * Holds one RequestLimiter, created when this class is first initialized.
 */
package app.requestlimit;

public abstract class CacheHolder
{
    public static final RequestLimiter cache = new RequestLimiter();
}
