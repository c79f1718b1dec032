/*
 * Shared Robolectric helpers for the Files-tab tests. They reset the app's static file lists and
 * trash bin, grant storage permissions, write sample PDF and text files, start activities and
 * later destroy them, and step the main looper until a condition holds. A typical test calls
 * deviceStorage and grantStorage, writes its samples, then calls startMain, which waits for the
 * scan dialog to close, and filesPage, which selects a tab and waits for rows to appear. The
 * static started list is shared by start and closeAll, so every test has to call closeAll in
 * teardown or controllers from earlier tests keep accumulating.
 */
package com.prilaria.tools.all.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.AppMainAct;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.browser.BaseListFragment;
import app.browser.TabbedFragment;
import app.context.AppContext;
import app.fileinfo.PrefsStore;
import app.filelist2.FileViewHolder;
import app.home.actions.ScanProgressDialog;
import app.translate.TranslateFragment;
import app.trash2.TrashManager;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ListProgressBinding;
import navigation.ActivityLauncher;
import strings.StringDecoder;
import viewmodel.DocumentViewModel;

final class FilesSupport {
    /**
     * Holds each controller made by start, in start order; closeAll drives each one through pause,
     * stop and destroy, then empties the list.
     */
    static final List<ActivityController<?>> started = new ArrayList<>();

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Device storage, the app's shared lists and bin fresh for each test; "samples extracted" as the app records it. */
    static void deviceStorage() {
        // Registers an external storage directory with the shadow environment, so the app's scan
        // has a device volume to walk.
        ShadowEnvironment.addExternalDir("emulated");
        // Nulling these statics makes the app build a new list view model and trash bin, so
        // nothing carries over from an earlier test in the same JVM.
        AppContext.fileListViewModel = null;
        TrashManager.trashBin = null;
        // Writes true over the preference's false default before any activity starts, so the app
        // reads that step as already done.
        new PrefsStore(StringDecoder.decode(""), Boolean.FALSE).setValue(Boolean.TRUE);
    }

    static void grantStorage() {
        // Grants the runtime read, write and manage storage permissions, plus one more whose name
        // comes from the decoder, to the shadow application.
        Shadows.shadowOf(app()).grantPermissions(StringDecoder.decode(""), "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    static File samplesDir() {
        // pdf and text write straight into this directory and do not create it themselves.
        return new File(app().getFilesDir(), StringDecoder.decode(""));
    }

    static File pdf(String name) throws Exception {
        File file = new File(samplesDir(), name);
        // try-with-resources closes the PDFBox document even if save throws; one blank page is
        // enough for a valid PDF.
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.save(file);
        }
        return file;
    }

    static File text(String name) throws Exception {
        File file = new File(samplesDir(), name);
        // Five bytes; renameRefusesBlankAndTakenNames reads them back to prove that a.txt was not
        // overwritten.
        Files.write(file.toPath(), "hello".getBytes("UTF-8"));
        return file;
    }

    static boolean inTrash(String name) {
        // Matches by prefix, so a binned copy whose stored name extends the original still counts;
        // exactly one match is required, so zero or two copies both give false; list returns null
        // if the directory is missing, and that is checked below.
        String[] binned = new File(TrashManager.getTrashConfig().getTrashBinFilesDirectory()).list((d, n) -> n.startsWith(name));
        return binned != null && binned.length == 1;
    }

    static void idle() {
        // Runs every task on the paused main looper that is due at the current clock time, without
        // advancing the clock.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s), idling the main looper before each check so
     * results posted by background threads get delivered; returns false on timeout, and callers
     * assert on it.
     */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** Runs the main looper one task at a time until the condition holds: for a state that a later task replaces. */
    static boolean seenTaskByTask(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition after every single task, so a state that exists only between two
        // tasks is not missed; when the queue is empty it sleeps 5 ms so background threads can
        // post more; gives up after 2000 steps.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            if (Shadows.shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(5);
            else Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return condition.getAsBoolean();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start, resume and visible, so it is fully shown
        // when returned.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    static void closeAll() {
        // Lifecycle order: pause, then stop, then destroy.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        started.clear();
    }

    /** Starts the main screen and waits until its scan dialog closes. */
    static AppMainAct startMain(int expectedFiles) throws Exception {
        AppMainAct act = start(AppMainAct.class, ActivityLauncher.intentFor(AppMainAct.class));
        // The last scan dialog in show order wins, so the newest scan is the one checked; the wait
        // fails if no scan dialog was ever shown.
        assertTrue(waitFor(() -> {
            Dialog scan = null;
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ScanProgressDialog) scan = d;
            return scan != null && !scan.isShowing();
        }));
        // The scan must find exactly the expected count, for example 2 for b.pdf and a.txt, or 0
        // when storage access is denied.
        assertEquals(expectedFiles, DocumentViewModel.getLists().allFiles.size());
        return act;
    }

    static void openFilesTab(AppMainAct act) {
        ((BottomNavigationView) act.findViewById(R.id.c3)).setSelectedItemId(R.id.qu);
        // Runs the fragment work queued by the bottom navigation selection, so the Files tab is
        // showing before callers look it up.
        idle();
    }

    static BaseListFragment filesPage(AppMainAct act, int position) throws Exception {
        openFilesTab(act);
        // Searched through nested child managers, because this fragment sits below the activity's
        // top level.
        TranslateFragment files = find(act.getSupportFragmentManager(), TranslateFragment.class);
        // Selecting a tab lets the pager create that page lazily, so the adapter is polled until
        // it returns a fragment.
        TabbedFragment.binding(files).tabLayout.getTabAt(position).select();
        assertTrue(waitFor(() -> files.adapter.getFragmentAt(position) != null));
        BaseListFragment page = files.adapter.getFragmentAt(position);
        // At least one row means the scan results are bound to this page.
        assertTrue(waitFor(() -> !rows(list(page)).isEmpty()));
        return page;
    }

    static RecyclerView list(BaseListFragment page) {
        return ((ListProgressBinding) page.getBinding()).recyclerView;
    }

    static void layout(RecyclerView list) {
        // A RecyclerView that is not attached to a window lays out nothing; measuring it at
        // exactly 1080x1920 and laying it out makes the adapter bind the visible rows, so
        // getChildAt and findViewHolderForAdapterPosition return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    static List<String> rows(RecyclerView list) {
        layout(list);
        List<String> names = new ArrayList<>();
        // Collects the subtitle text of each laid-out row, in child order.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((FileViewHolder) list.getChildViewHolder(list.getChildAt(i))).binding.subtitleText.getText().toString());
        }
        return names;
    }

    static ItemCardBinding row(RecyclerView list, int position) {
        layout(list);
        // Throws NullPointerException if the position was not laid out within the 1920-pixel
        // height.
        return ((FileViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        // Depth first: each fragment is tested, then its child fragments, before the next sibling;
        // returns the first match, or null if none matches.
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) return inner;
        }
        return null;
    }
}
