/*
 * Edit step for a preferences DataStore transaction that stores one int under a key. create
 * captures the MutablePreferences receiver in editor, and invokeSuspend writes the boxed value
 * into it.
 */
package app.fileinfo;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class SaveIntSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final int value;
    /**
     * Set only by create, so invokeSuspend needs an instance made by create, or the getClass call
     * below throws NullPointerException.
     */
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
        // intKey builds an Int-typed key from the name; unlike the float, long and string steps,
        // no explicit null check on the key comes first.
        Key k = PreferencesKeys.intKey(key);
        Integer i = value;
        preferences.getClass();
        // The change stays inside the edit transaction until the store applies it after this step
        // returns.
        preferences.set(k, i);
        return Unit.INSTANCE;
    }
}
