/*
 * Opens small text files saved under document extensions in the office viewer activity and checks
 * its controls: toggling the bars, rotating, the search panel and back, the go-to-page menu, and
 * leaving for the home screen. open writes the file to external storage, wraps it as a FileItem,
 * puts it under a decoded extras key and waits until the title shows the file name. await steps
 * the main looper in 100 ms slices. freshProcess clears the app's activity stack singleton before
 * each test.
 */
package com.prilaria.tools.all.office;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialog.MenuFragment;
import app.dialog.ModeDialog;
import app.fileinfo.ActivityStack;
import app.files.FileItem;
import app.trash.ViewUtils;
import app.ui.binding.EditFormBinding;
import app.ui.binding.FileMenuBinding;
import binding.MainBinding;
import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.prilaria.tools.all.ui.home.AppMainAct;
import com.wxiwei.office.addone.OfficeGlobalConfigManager;
import kotlin.Pair;
import navigation.ActivityLauncher;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import strings.StringDecoder;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class OfficeViewerTest {

    private static boolean await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds, each advancing the main looper clock by 100 ms and sleeping 20 ms for
        // background work, so about 10 s of looper time; returns the final state, and callers
        // assert on it.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    private ActivityController<OfficeAct> controller;

    @Before
    public void freshProcess() {
        // The singleton's list outlives a single test in the same JVM; without clearing it,
        // activities from an earlier test would stay in it.
        ActivityStack.INSTANCE.activities.clear();
    }

    private OfficeAct open(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // The content is plain text whatever the extension; these tests check the viewer's
        // controls, not how a document is rendered.
        Files.write(file.toPath(), "first line\nsecond line\n".getBytes("UTF-8"));
        FileItem item = ViewUtils.createFileItem(file.getPath());
        Intent intent = ActivityLauncher.intentFor(OfficeAct.class);
        ActivityLauncher.putExtras(intent, new Pair(StringDecoder.decode(""), item));
        controller = Robolectric.buildActivity(OfficeAct.class, intent).setup();
        OfficeAct act = controller.get();
        MainBinding b = (MainBinding) act.getBinding();
        // The title shows the name once the file has loaded.
        assertTrue(await(() -> name.contentEquals(b.searchBar.titleText.getText())));
        return act;
    }

    private static <T extends Fragment> T shown(OfficeAct act, Class<T> type) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            // Requires isAdded, so a fragment that is being removed counts as gone.
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }

    @Test
    public void opensTheFileAndTapTogglesTheBars() throws Exception {
        OfficeAct act = open("report.docx");
        MainBinding b = (MainBinding) act.getBinding();
        // The view model's page state holds the FileItem that was passed in, with the same path.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "report.docx").getPath(),
                ((FileItem) act.getViewModel().pageState.getValue()).path);
        // The first tap hides the top bar and the second shows it again.
        b.imageView.performClick();
        assertTrue(await(() -> b.topBar.getVisibility() == View.GONE));
        b.imageView.performClick();
        assertTrue(await(() -> b.topBar.getVisibility() == View.VISIBLE));
    }

    @Test
    public void rotateButtonTurnsTheScreen() throws Exception {
        OfficeAct act = open("sheet.xlsx");
        ((MainBinding) act.getBinding()).searchBar.nextButton.performClick();
        // The bar's next button rotates: the requested orientation becomes landscape, and the
        // global config flag records it too.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, act.getRequestedOrientation());
        assertTrue(OfficeGlobalConfigManager.getInstance().isLandscape.get());
    }

    @Test
    public void searchPanelOpensAndBackClosesIt() throws Exception {
        OfficeAct act = open("notes.txt");
        MainBinding b = (MainBinding) act.getBinding();
        b.searchBar.navButton.performClick();
        assertEquals(View.VISIBLE, b.searchBar.searchPanel.getVisibility());
        b.searchBar.searchInput.setText("second");
        b.searchBar.searchButton.performClick();
        // Back first closes the search panel and clears the query; the activity must not finish.
        act.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, b.searchBar.searchPanel.getVisibility());
        assertEquals("", b.searchBar.searchInput.getText().toString());
        assertFalse(act.isFinishing());
    }

    @Test
    public void moreMenuOpensGoToPage() throws Exception {
        OfficeAct act = open("slides.pptx");
        ((MainBinding) act.getBinding()).searchBar.menuButton.performClick();
        assertTrue(await(() -> shown(act, MenuFragment.class) != null));
        MenuFragment menu = shown(act, MenuFragment.class);
        assertEquals("slides.pptx", menu.item.name);
        ((FileMenuBinding) menu.getBinding()).openRow.performClick();
        assertTrue(await(() -> shown(act, ModeDialog.class) != null));
        ModeDialog pages = shown(act, ModeDialog.class);
        EditFormBinding form = pages.getBinding();
        // Asks for page 2; after confirming, both the menu and the page dialog must be gone.
        form.input.setText("2");
        form.button.performClick();
        assertTrue(await(() -> shown(act, MenuFragment.class) == null && shown(act, ModeDialog.class) == null));
    }

    @Test
    public void backLeavesForTheHomeScreen() throws Exception {
        OfficeAct act = open("old.doc");
        act.onBackPressed();
        // Back from the viewer finishes it and starts the main activity.
        assertTrue(await(act::isFinishing));
        Intent next = Shadows.shadowOf(act).getNextStartedActivity();
        assertEquals(AppMainAct.class.getName(), next.getComponent().getClassName());
        // the back press started a preference write; let it end before the next test resets the main looper
        controller.destroy();
        // Ten rounds of 100 ms looper time plus a 20 ms sleep each.
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
