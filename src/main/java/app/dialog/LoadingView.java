/*
 * Subclass of AdShowListener that adds no members, so it behaves exactly like its parent.
 */
package app.dialog;

public final class LoadingView extends app.ads.callback.AdShowListener {
}
