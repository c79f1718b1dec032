/*
 * Starts FilesListAct with two extras under decoded keys: the list type and whether selection mode
 * is on.
 */
package app.coroutine;

import android.app.Activity;
import android.content.Intent;

import com.prilaria.tools.all.ui.list.FilesListAct;

import kotlin.Pair;

import navigation.ActivityLauncher;

import strings.StringDecoder;

public final class CoroutineContextHolder {

    public static void open(int type, boolean selectionMode, Activity activity) {
        Intent intent = ActivityLauncher.intentFor(FilesListAct.class);
        // Extras go in as Kotlin pairs holding a boxed int and a boxed boolean.
        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), type), new Pair(StringDecoder.decode(""), selectionMode)});
        ActivityLauncher.startActivity(intent, activity, false);
    }
}
