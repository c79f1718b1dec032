/*
 * Creates the single KeepAliveManager at class load, which KeepAliveManager.instance reads.
 */
package app.keepalive;

public abstract class KeepAliveHolder
{
  public static final KeepAliveManager manager = new KeepAliveManager();
}
