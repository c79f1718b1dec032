package app.fileinfo;

import b1.MutablePreferences;
import bi.Function2;
import ci.ResultKt;
import ph.Unit;
import th.Continuation;
import uh.CoroutineSingletons;
import vh.SuspendLambda;

public final class SaveIntSetting extends SuspendLambda implements Function2 {
    public final String key;
    public final int value;
    public Object editor;

    public SaveIntSetting(String str, int value, Continuation continuation) {
        super(2, continuation);
        this.key = str;
        this.value = value;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveIntSetting lambda = new SaveIntSetting(key, value, continuation);
        lambda.editor = obj;
        return lambda;
    }


    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SaveIntSetting) create(((MutablePreferences) preferences),  ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object next) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(next);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        String key = this.key;
        b1.e_2 k = com.bumptech.glide.e_2.y(key);
        Integer i = value;
        preferences.getClass();
        preferences.c(k, i);
        return Unit.INSTANCE;
    }
}
