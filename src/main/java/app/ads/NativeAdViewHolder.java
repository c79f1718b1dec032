/*
 * Extends AdSession with seven public view fields, three text views and four frame layouts, that
 * nothing here assigns, so they stay null until set from outside. AdLoadCallback.buildAdView
 * creates it through the three-argument constructor.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads2.AdSession;
import adrequest.AdRequestParams;

public final class NativeAdViewHolder extends AdSession {
    public AppCompatTextView bodyView;
    public FrameLayout choicesContainer;
    public AppCompatTextView ctaView;
    public FrameLayout container;
    public FrameLayout iconContainer;
    public FrameLayout mediaContainer;
    public AppCompatTextView titleView;

    protected NativeAdViewHolder() {
        super(null, 0, null);
    }

    protected NativeAdViewHolder(Context context, int i, AdRequestParams adRequestParams) {
        super(context, i, adRequestParams);
    }
}
