package app.anim.load;

import com.prilaria.tools.all.ui.anim.AnimateLoadAct;

import app.ads.AdManager;
import app.strings.StringDecoder;

import bi.p_2;

import li.h_2;
import li.w;

import ph.y_2;

import th.e_2;

import uh.a_2;

import vh.g_2;

public final class LoadFileCoroutine extends g_2 implements p_2 {
    public final AnimateLoadAct activity;
    public int state;

    public LoadFileCoroutine(AnimateLoadAct animateLoadAct, e_2 continuation) {
        super(2, continuation);
        this.activity = animateLoadAct;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new LoadFileCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFileCoroutine) create((w) obj, (e_2) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int label = state;
        if (label != 0) {
            if (label == 1) {
                ci.i_2.t(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        } else {
            ci.i_2.t(obj);
            state = 1;
            int mode = AnimateLoadAct.defaultMode;
            AnimateLoadAct animateLoadAct = this.activity;
            // Suspends until the ad listener resumes with the load result
            h_2 cancellableContinuationImpl = new h_2(1, zd.g_2.p(this));
            cancellableContinuationImpl.t();
            AdManager adManager = AdManager.shared;
            AdManager.loadAdWithDefaults(adManager, animateLoadAct, animateLoadAct.getViewModel().fileName, new ResumeBoolListener(cancellableContinuationImpl, 0), null, 24);
            obj = cancellableContinuationImpl.s();
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return obj;
    }
}
