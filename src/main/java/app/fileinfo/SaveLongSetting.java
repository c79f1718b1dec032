package app.fileinfo;

import b1.MutablePreferences;
import bi.Function2;
import ci.ResultKt;
import ph.Unit;
import th.Continuation;
import uh.CoroutineSingletons;
import vh.SuspendLambda;

public final class SaveLongSetting extends SuspendLambda implements Function2 {
    public final String key;
    public final long value;
    public Object editor;

    public SaveLongSetting(String str, long value, Continuation continuation) {
        super(2, continuation);
        this.key = str;
        this.value = value;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveLongSetting lambda = new SaveLongSetting(key, value, continuation);
        lambda.editor = obj;
        return lambda;
    }


    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SaveLongSetting) create(((MutablePreferences) preferences),  ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object next) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(next);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        String key = this.key;
        ci.j_2.s(key, "name");
        b1.e_2 k = new b1.e_2(key);
        Long l = Long.valueOf(value);
        preferences.getClass();
        preferences.c(k, l);
        return Unit.INSTANCE;
    }
}
