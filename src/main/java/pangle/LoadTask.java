package pangle;

import com.google.android.gms.ads.AdError;

/** A Pangle request that runs once the SDK has started, or fails with the start's error. */
public interface LoadTask {
    void execute();

    void fail(AdError error);
}
