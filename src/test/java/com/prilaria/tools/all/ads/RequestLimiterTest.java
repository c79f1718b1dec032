/*
 * Runs two limiters against the same stored request entries. The first, loaded without a limit,
 * records three requests without throwing. The second, configured for five requests in sixty
 * minutes with a ten-minute block, reads those three back, lets one more call through and refuses
 * the next two, and a fresh limiter refuses too.
 */
package com.prilaria.tools.all.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.AdErrorCode;
import app.request.RequestEntry;
import app.requestlimit.RequestLimiter;

/** The ad request limiter: unset it never blocks; set, it counts the requests kept in RequestDatabase and blocks at its limit. */
@RunWith(RobolectricTestRunner.class)
public class RequestLimiterTest {

    @Test
    public void limiterCountsStoredRequestsAndBlocksAtItsLimit() {
        RequestLimiter unset = new RequestLimiter();
        unset.loadConfig(false);
        for (int i = 0; i < 3; i++) {
            unset.checkLimit();
        }
        // Waits until all three entries carry a nonzero id before a second limiter loads, so that
        // it finds the three requests to count.
        AdPlacementTest.waitFor(() -> unset.entries.stream().allMatch(e -> ((RequestEntry) e).id != 0));

        RequestLimiter restarted = new RequestLimiter();
        restarted.windowMinutesText = "60";
        restarted.maxCountText = "5";
        restarted.blockMinutesText = "10";
        restarted.loadConfig(true);
        AdPlacementTest.waitFor(() -> restarted.entries.size() == 3);
        restarted.checkLimit();
        assertBlocked(restarted);
        assertBlocked(restarted);
        // A fresh limiter that loaded no config also refuses, so the block outlasts the instance
        // that set it.
        assertBlocked(new RequestLimiter());
    }

    private static void assertBlocked(RequestLimiter limiter) {
        try {
            limiter.checkLimit();
            fail();
        } catch (Exception e) {
            // The limiter wraps its refusal: the error code's name is the message of the thrown
            // exception's cause.
            assertEquals(AdErrorCode.REQUEST_LIMIT_REACHED.name(), e.getCause().getMessage());
        }
    }
}
