/*
 * Single-method callback that receives one boolean loading flag.
 */
package app.browser;

public interface LoadingListener {
    void onLoadingChanged(boolean loading);
}
