/*
 * The kinds of ad an AdInfo can request.
 */
package model;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE,
    NATIVE_INTERSTITIAL,
    APP_OPEN
}
