/*
 * Edit block handed to the DataStore edit call: create() keeps the MutablePreferences it receives
 * in editor, and invokeSuspend then stores value under a boolean key built from key.
 */
package prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveBooleanSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final boolean value;
    public Object editor;

    public SaveBooleanSetting(String key, boolean value, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveBooleanSetting lambda = new SaveBooleanSetting(key, value, continuation);
        // editor must be set here, since invokeSuspend casts it to MutablePreferences and would
        // fail on null.
        lambda.editor = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SaveBooleanSetting) create(preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the result is rethrown before the preferences are touched.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(PreferencesKeys.booleanKey(this.key), Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
