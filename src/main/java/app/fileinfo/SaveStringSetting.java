package app.fileinfo;

import b1.MutablePreferences;
import bi.Function2;
import ci.ResultKt;
import ph.Unit;
import th.Continuation;
import uh.CoroutineSingletons;
import vh.SuspendLambda;

public final class SaveStringSetting extends SuspendLambda implements Function2 {

    public final String key;
    public final String value;
    public Object editor;

    public SaveStringSetting(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.key = str;
        this.value = str2;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveStringSetting lambda = new SaveStringSetting(key, value, continuation);
        lambda.editor = obj;
        return lambda;
    }


    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SaveStringSetting) create(((MutablePreferences) preferences),  ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object next) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(next);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        String key = this.key;
        ci.j_2.s(key, "name");
        b1.e_2 k = new b1.e_2(key);
        preferences.getClass();
        preferences.c(k, this.value);
        return Unit.INSTANCE;
    }
}
