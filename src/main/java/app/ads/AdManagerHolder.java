/*
 * Creates the single AdManager that AdManager.shared refers to.
 */
package app.ads;

public abstract class AdManagerHolder {

    public static final AdManager defaultManager = new AdManager();
}
