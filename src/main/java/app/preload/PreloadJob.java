package app.preload;

import analytics.AnalyticsTracker;

import bi.p_2;

import ci.i_2;

import codec.StringDecoder;

import li.w;

import ph.y_2;

import th.e_2;

import vh.g_2;

public final class PreloadJob extends g_2 implements p_2 {
    public int state;
    public final bi.a_2 action;
    public final long delayMillis;

    public PreloadJob(bi.a_2 action, long delayMillis, e_2 completion) {
        super(2, completion);
        this.action = action;
        this.delayMillis = delayMillis;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new PreloadJob(action, delayMillis, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((PreloadJob) create((w) value, (e_2) value1)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        uh.a_2 suspended = uh.a_2.COROUTINE_SUSPENDED;
        int i = this.state;
        // State 1 resumes after the tracker call; state 2 resumes after the delay and runs the action again.
        resumed: {
            if (i != 0) {
                if (i == 1) {
                    i_2.t(result);
                    break resumed;
                }
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
            }
            i_2.t(result);
            this.action.invoke();
            AnalyticsTracker.guard.getClass();
            AnalyticsTracker tracker1 = AnalyticsTracker.instance;
            this.state = 1;
            if (tracker1.sendIfAllowed(this) == suspended) {
                return suspended;
            }
        }
        AnalyticsTracker tracker;
        do {
            AnalyticsTracker.guard.getClass();
            AnalyticsTracker.instance.enqueueFlushMarker();
            this.state = 2;
            if (com.bumptech.glide.c_2.F(this.delayMillis, this) == suspended) {
                return suspended;
            }
            this.action.invoke();
            AnalyticsTracker.guard.getClass();
            tracker = AnalyticsTracker.instance;
            this.state = 1;
        } while (tracker.sendIfAllowed(this) != suspended);
        return suspended;
    }
}
