/*
 * Edit step for a preferences DataStore transaction that stores one long under a key. create
 * captures the MutablePreferences receiver in editor, and invokeSuspend writes the boxed value
 * into it.
 */
package app.fileinfo;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class SaveLongSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final long value;
    /**
     * Set only by create, so invokeSuspend needs an instance made by create, or the getClass call
     * below throws NullPointerException.
     */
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
        // A null key throws here, before any key object is built.
        Intrinsics.checkNotNullParameter(key, "name");
        // The key is built from the name alone; its type parameter is not checked at runtime, so
        // the boxed Long decides what is stored.
        Key k = new Key(key);
        Long l = Long.valueOf(value);
        preferences.getClass();
        // The change stays inside the edit transaction until the store applies it after this step
        // returns.
        preferences.set(k, l);
        return Unit.INSTANCE;
    }
}
