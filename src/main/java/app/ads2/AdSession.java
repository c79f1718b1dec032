/*
 * Builds the view for one native ad and can present it in a full-screen dialog. The constructor
 * inflates the placement layout and then treats it according to the ad object's network type. A
 * ThinkUp ad is wrapped in a TUNativeAdView with a listener bound to this session, a Facebook ad
 * registers the content, and anything else leaves the content as it is. showFullScreen later moves
 * that view into a dialog and reports show and dismiss through the callback.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.thinkup.nativead.api.NativeAd;
import com.thinkup.nativead.api.TUNativeAdView;

import adrequest.AdRequestParams;
import ads.tracker.AdTracker;

/** A native ad laid out in the placement's layout; {@link #view} is what the placement shows. */
public class AdSession {
    /**
     * Null when built without a context; showFullScreen calls methods on it, so such a session
     * cannot be shown full screen.
     */
    public final View view;
    /**
     * Not set by the constructor, so it starts null.
     */
    public AdTracker tracker;

    public AdSession(Context context, int layoutId, AdRequestParams params) {
        if (context == null) {
            view = null;
            return;
        }
        // Layout id 0 means no layout, so an empty FrameLayout is used; inflating with a null
        // parent gives a detached view.
        View content = layoutId != 0 ? LayoutInflater.from(context).inflate(layoutId, null, false) : new FrameLayout(context);
        Object ad = params != null ? params.ad : null;
        if (ad instanceof NativeAd) {
            NativeAd nativeAd = (NativeAd) ad;
            TUNativeAdView adView = new TUNativeAdView(context);
            // Order is listener, then render content into the container, then prepare; the
            // container, not the inflated content, becomes view.
            nativeAd.setNativeEventListener(new NativeAdEventListener(this));
            nativeAd.renderAdContainer(adView, content);
            nativeAd.prepare(adView);
            view = adView;
        } else {
            // A Facebook native ad only needs the content registered for interaction; any other
            // object, including null, leaves the plain content as view.
            if (ad instanceof com.facebook.ads.NativeAd) {
                ((com.facebook.ads.NativeAd) ad).registerViewForInteraction(content);
            }
            view = content;
        }
    }

    /** Shows a native ad full screen over {@code activity}; a tap or back closes it. */
    public static void showFullScreen(Activity activity, AdSession session, FullScreenContentCallback callback) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = session.view;
        // A view can have only one parent, so it is detached from any earlier host; otherwise
        // addView throws IllegalStateException.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(view);
        frame.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(frame);
        // Every way the dialog closes, whether by tap, back or a dismiss call, reports
        // onAdDismissedFullScreenContent.
        dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
        dialog.show();
        // Reported right after show() is called, not when the window is first drawn.
        callback.onAdShowedFullScreenContent();
    }
}
