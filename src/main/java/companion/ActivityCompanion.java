/*
 * Starts the TrashAct screen with one boolean extra, built through ActivityLauncher. The
 * constructor ignores its argument.
 */
package companion;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.prilaria.tools.all.ui.func.trash.TrashAct;

import kotlin.Pair;
import navigation.ActivityLauncher;
import strings.StringDecoder;

public final class ActivityCompanion {

    public ActivityCompanion(Object marker) {
    }

    public static void openTrash(boolean z, FragmentActivity hostActivity) {
        Intent intentFor = ActivityLauncher.intentFor(TrashAct.class);
        // The extra's key is a decoded string, and z is boxed as the single value.
        ActivityLauncher.putExtras(intentFor, new Pair[]{new Pair(StringDecoder.decode(""), Boolean.valueOf(z))});
        ActivityLauncher.startActivity(intentFor, hostActivity, false);
    }
}
