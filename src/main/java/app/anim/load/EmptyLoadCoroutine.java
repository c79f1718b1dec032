package app.anim.load;

import app.fileinfo.FileRepository;
import app.strings.StringDecoder;

import bi.p_2;

import li.w;

import ph.y_2;

import th.e_2;

import uh.a_2;

import vh.g_2;

public final class EmptyLoadCoroutine extends g_2 implements p_2 {
    public int state;

    public EmptyLoadCoroutine(e_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new EmptyLoadCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyLoadCoroutine) create((w) obj, (e_2) obj2)).invokeSuspend(y_2.a);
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
            FileRepository fileRepository = FileRepository.INSTANCE;
            String query = StringDecoder.decode("");
            this.state = 1;
            obj = ci.j_2.L(fileRepository.query(query, true), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return obj;
    }
}
