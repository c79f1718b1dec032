// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not rebuilt here); only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.List;

public final class MediationUtils {
    private MediationUtils() {
    }

    /** The largest size of {@code potentials} that fits in {@code original}, or null when none fits. */
    public static AdSize findClosestSize(Context context, AdSize original, List<AdSize> potentials) {
        if (original == null || potentials == null) {
            return null;
        }
        AdSize best = null;
        for (AdSize size : potentials) {
            if (size.getWidth() <= original.getWidth() && size.getHeight() <= original.getHeight()
                    && (best == null || size.getWidth() * size.getHeight() > best.getWidth() * best.getHeight())) {
                best = size;
            }
        }
        return best;
    }
}
