package app.settings;

import app.fileinfo.FileRepository;
import app.strings.StringDecoder;

import bi.p_2;

import ci.i_2;

import li.w;

import ph.y_2;

import th.e_2;

import uh.a_2;

import vh.g_2;

public final class SettingsSaveCoroutine extends g_2 implements p_2 {

    public int label;

    public SettingsSaveCoroutine(e_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new SettingsSaveCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w coroutineScope = (w) obj;
        e_2 continuation = (e_2) obj2;
        return new SettingsSaveCoroutine(continuation).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            i_2.t(obj);
            FileRepository fileRepository = FileRepository.INSTANCE;
            String key = StringDecoder.decode("");
            Boolean value = Boolean.TRUE;
            this.label = 1;
            if (fileRepository.deleteAll(key, true, value, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            i_2.t(obj);
        }
        return y_2.a;
    }
}
