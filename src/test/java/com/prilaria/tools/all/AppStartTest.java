/*
 * Robolectric test that starts the app the way the launcher would and writes a text dump of the
 * screen it reaches. It checks the manifest's Application class, grants a permission, and builds
 * the splash activity from the package's launch intent. It then runs the main looper and follows
 * at most one activity that the splash started. Finally it writes that activity's visible view
 * tree to screen.txt.
 */
package com.prilaria.tools.all;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import org.junit.Test;
import strings.StringDecoder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.PrintWriter;

/** The program's start: the manifest's Application, then the launcher activity; saves the visible views' ids and texts. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsThroughTheApplication() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DocumentManagerApp);
        // the user allows the notification permission that the splash asks for (its name is hidden)
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StringDecoder.decode(""));
        // A null launch intent would mean the manifest declares no launcher activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        Activity activity = Robolectric.buildActivity(AppSplashAct.class, launch).setup().get();
        // Advances the main looper by five seconds and runs the tasks due in that time, so delayed
        // splash work can start the next activity.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // Only the first started activity is followed. If the splash started none, the splash
        // itself is dumped.
        if (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        save(activity);
    }

    static void save(Activity activity) throws Exception {
        // The output folder comes from the start.out system property and defaults to target/start.
        File dir = new File(System.getProperty("start.out", "target/start"));
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        try (PrintWriter out = new PrintWriter(new File(dir, "screen.txt"))) {
            out.println(activity.getClass().getName());
            dump(root, out, "");
        }
    }

    static void dump(View view, PrintWriter out, String indent) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only positive ids get a name; views with NO_ID print none.
        String id = view.getId() != View.NO_ID && view.getId() > 0 ? safeName(view) : "";
        // Text views also print their current text in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), out, indent + "  ");
        }
    }

    static String safeName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return String.valueOf(view.getId());
        }
    }
}
