/*
 * Writes one boolean to the shared preferences DataStore by running SaveBooleanSetting inside an
 * edit; when the store has not been created it returns without writing.
 */
package prefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;

import app.fileinfo.PrefsStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PreferenceStore {
    public static final PreferenceStore INSTANCE = new PreferenceStore();

    public final Object putValue(String key, boolean flag, Boolean value, Continuation continuation) {
        DataStore dataStore = PrefsStore.dataStore;
        if (dataStore == null) {
            return Unit.INSTANCE;
        }
        Object edit = PreferencesKt.edit(dataStore, new SaveBooleanSetting(key, value.booleanValue(), null), continuation);
        // The suspended marker is passed up so the caller's coroutine waits for the edit; a
        // finished edit is reported as Unit.
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }
}
