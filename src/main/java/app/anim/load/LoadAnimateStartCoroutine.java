package app.anim.load;

import com.prilaria.tools.all.ui.anim.AnimateLoadAct;

import app.strings.StringDecoder;

import bi.p_2;

import li.w;

import oi.t_2;

import ph.y_2;

import th.e_2;

import uh.a_2;

import vh.g_2;

public final class LoadAnimateStartCoroutine extends g_2 implements p_2 {
    public final AnimateLoadAct activity;
    public int state;

    public LoadAnimateStartCoroutine(AnimateLoadAct animateLoadAct, e_2 continuation) {
        super(2, continuation);
        this.activity = animateLoadAct;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new LoadAnimateStartCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LoadAnimateStartCoroutine) create((w) obj, (e_2) obj2)).invokeSuspend(y_2.a);
        return a_2.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int label = state;
        if (label == 0) {
            ci.i_2.t(obj);
            AnimateLoadAct animateLoadAct = activity;
            int mode = AnimateLoadAct.defaultMode;
            DocumentViewModel viewModel = animateLoadAct.getViewModel();
            LoadProgressCallback loadProgressCallback = new LoadProgressCallback(animateLoadAct, 0);
            this.state = 1;
            t_2 events = viewModel.events;
            if (t_2.i(events, loadProgressCallback, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            // Collecting never completes normally
            throw new m0.r_2(0);
        } else if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ci.i_2.t(obj);
            throw new m0.r_2(0);
        }
    }
}
