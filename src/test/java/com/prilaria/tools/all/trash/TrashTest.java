/*
 * Checks the trash bin through the real screens. Files are written to shadow external storage and
 * either moved to the bin from the file list or put there directly through `TrashManager`.
 * `TrashAct` is then driven to restore, delete for good, select and prune old entries. Fragments,
 * including dialogs nested in child managers, are found by walking the fragment tree. `await`
 * polls by idling the main looper and sleeping, because bin work finishes off the main thread.
 * Each case starts with the static bin reference cleared and the all-files permission granted.
 */
package com.prilaria.tools.all.trash;

import static org.junit.Assert.*;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.context.AppContext;
import app.dialog.DialogHost;
import app.docs.list.DocumentListFragment;
import app.filelist2.FileViewHolder;
import app.files.FileItem;
import app.main.CacheFragment;
import app.trash.ViewUtils;
import app.trash2.TrashManager;
import app.trashbin.TrashViewHolder;
import app.trashbin.ui.OptionDialog;
import app.trashbin.ui.TextEntryDialog;
import app.trashbin.ui.ThreeButtonDialog;
import app.trashbin.ui.TrashItemInfoDialog;
import app.ui.binding.ButtonRowBinding;
import app.ui.binding.CacheFragmentBinding;
import app.ui.binding.DocumentListBinding;
import app.ui.binding.FileActionSheetBinding;
import app.ui.binding.TextEntryBinding;
import app.ui.binding.ThreeButtonBinding;
import app.ui.binding.TrashItemInfoBinding;
import com.amaze.trashbin.TrashBin;
import com.amaze.trashbin.TrashBinConfig;
import com.amaze.trashbin.TrashBinFile;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.prilaria.tools.all.ui.func.trash.TrashAct;
import com.prilaria.tools.all.ui.home.AppMainAct;
import com.prilaria.tools.all.ui.list.FilesListAct;
import databinding.ActivityTrashBinding;
import filelist.FileListViewModel;
import kotlin.Pair;
import navigation.ActivityLauncher;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import strings.StringDecoder;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TrashTest {

    @Before
    public void setUp() {
        // The shared static bin reference is cleared before each case, so nothing held from an
        // earlier case carries over.
        TrashManager.trashBin = null;
        ShadowEnvironment.addExternalDir("emulated");
        // `MANAGE_EXTERNAL_STORAGE` is granted so the app sees all-files access on the shadow
        // volume added above.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    static boolean await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 100 ms looper time plus a 20 ms sleep. The outcome is returned, not
        // asserted, so callers decide how to fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    static <T extends Fragment> T find(FragmentActivity act, Class<T> type) {
        // Breadth-first walk: the list grows as children of added fragments are appended. A
        // fragment counts only once its view exists, so one still being created is skipped.
        List<Fragment> todo = new ArrayList<>(act.getSupportFragmentManager().getFragments());
        for (int i = 0; i < todo.size(); i++) {
            if (type.isInstance(todo.get(i)) && todo.get(i).getView() != null) return type.cast(todo.get(i));
            if (todo.get(i).isAdded()) todo.addAll(todo.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    static <T extends Fragment> T shown(FragmentActivity act, Class<T> type) throws InterruptedException {
        assertTrue(await(() -> find(act, type) != null));
        return find(act, type);
    }

    static File newFile(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // Each file holds its own name as UTF-8, so it is never empty and its length matches its
        // name.
        Files.write(file.toPath(), name.getBytes("UTF-8"));
        return file;
    }

    static FilesListAct openList(File file) throws Exception {
        FileItem item = ViewUtils.createFileItem(file.getPath());
        FileListViewModel files = AppContext.getFileListViewModel();
        // Inserting at index 0 of both the category list and the full list puts the file in the
        // first row, which `listRow` reads.
        files.listForCategory(item.getType()).add(0, item);
        files.allFiles.add(0, item);
        files.reloadFiles();
        Intent intent = ActivityLauncher.intentFor(FilesListAct.class);
        // The list screen gets 0 and false under two decoded keys.
        ActivityLauncher.putExtras(intent, new Pair(StringDecoder.decode(""), 0), new Pair(StringDecoder.decode(""), false));
        FilesListAct act = Robolectric.buildActivity(FilesListAct.class, intent).setup().get();
        assertTrue(await(() -> listRow(act) != null));
        return act;
    }

    static FileViewHolder listRow(FilesListAct act) {
        RecyclerView list = DocumentListFragment.listBinding(find(act, DocumentListFragment.class)).listContent.recyclerView;
        return (FileViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    static void chooseMoveToBin(FilesListAct act, File file) throws Exception {
        ((ThreeButtonBinding) shown(act, ThreeButtonDialog.class).getBinding()).cancelButton.performClick();
        assertTrue(await(() -> !file.exists()));
        List<TrashBinFile> bin = TrashManager.getTrashBin().listFilesInBin();
        assertEquals(1, bin.size());
        assertEquals(file.getPath(), bin.get(0).getPath());
        // The bin keeps the original path in its entry and holds the file's content at the entry's
        // deleted path.
        assertTrue(new File(bin.get(0).getDeletedPath(TrashManager.getTrashConfig())).exists());
    }

    @Test
    public void fileSheetDeleteMovesTheFileToTheBin() throws Exception {
        File file = newFile("letter.docx");
        FilesListAct act = openList(file);
        listRow(act).binding.icon1.performClick();
        ((FileActionSheetBinding) shown(act, DialogHost.class).getBinding()).delete.performClick();
        chooseMoveToBin(act, file);
    }

    @Test
    public void listSelectionDeleteMovesTheFileToTheBin() throws Exception {
        File file = newFile("sheet.xlsx");
        FilesListAct act = openList(file);
        DocumentListBinding b = DocumentListFragment.listBinding(shown(act, DocumentListFragment.class));
        b.toolbar.firstActionButton.performClick();
        // The toolbar action rebinds the list, so the first row is awaited again before it is
        // clicked.
        assertTrue(await(() -> listRow(act) != null));
        listRow(act).binding.root.performClick();
        b.navBar.iconButton.performClick();
        chooseMoveToBin(act, file);
    }

    static List<File> trashed(String... names) throws Exception {
        List<TrashBinFile> entries = new ArrayList<>();
        List<File> files = new ArrayList<>();
        for (String name : names) {
            File file = newFile(name);
            files.add(file);
            // `nanoTime` is appended to give each bin name a unique suffix, so entries never clash
            // between calls.
            entries.add(new TrashBinFile(name + System.nanoTime(), false, file.getPath(), file.length(), null));
        }
        assertTrue(TrashManager.getTrashBin().moveToBin(entries, false, null));
        return files;
    }

    static TrashAct openTrash(Intent intent, int count) throws Exception {
        TrashAct act = Robolectric.buildActivity(TrashAct.class, intent).setup().get();
        // Both the item count and a laid-out last row are awaited, because clicks need bound
        // holders.
        assertTrue(await(() -> act.adapter.items.size() == count && row(act, count - 1) != null));
        return act;
    }

    static TrashAct openTrash(int count) throws Exception {
        Intent intent = ActivityLauncher.intentFor(TrashAct.class);
        ActivityLauncher.putExtras(intent, new Pair(StringDecoder.decode(""), Boolean.TRUE));
        return openTrash(intent, count);
    }

    static View row(TrashAct act, int position) {
        RecyclerView list = ((ActivityTrashBinding) act.getBinding()).main.recyclerView;
        TrashViewHolder holder = (TrashViewHolder) list.findViewHolderForAdapterPosition(position);
        // Returns null while the row at that position is not bound yet.
        return holder == null ? null : holder.binding.root;
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void homeGridOpensTheBinWithTheTrashedFiles() throws Exception {
        trashed("a.pdf", "b.txt");
        AppMainAct home = Robolectric.buildActivity(AppMainAct.class, ActivityLauncher.intentFor(AppMainAct.class)).setup().get();
        RecyclerView tools = ((CacheFragmentBinding) shown(home, CacheFragment.class).getBinding()).list;
        assertTrue(await(() -> tools.findViewHolderForAdapterPosition(5) != null));
        tools.findViewHolderForAdapterPosition(5).itemView.performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(TrashAct.class.getName(), next.getComponent().getClassName());
        TrashAct act = openTrash(next, 2);
        // With files in the bin the empty-state label is gone.
        assertEquals(View.GONE, ((ActivityTrashBinding) act.getBinding()).emptyState.container.label.getVisibility());
    }

    @Test
    public void infoDialogRestoresOneFileAndDeletesAnotherForGood() throws Exception {
        List<File> files = trashed("keep.docx", "drop.xlsx");
        TrashAct act = openTrash(2);
        row(act, 0).performClick();
        ((TrashItemInfoBinding) shown(act, TrashItemInfoDialog.class).getBinding()).navBar.restoreButton.performClick();
        ((TextEntryBinding) shown(act, TextEntryDialog.class).getBinding()).confirmButton.performClick();
        // Restoring puts keep.docx back at its path and opens it in `OfficeAct`, leaving one
        // entry.
        assertTrue(files.get(0).exists());
        assertEquals(OfficeAct.class.getName(), Shadows.shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertTrue(await(() -> act.adapter.items.size() == 1 && row(act, 0) != null));
        row(act, 0).performClick();
        ((TrashItemInfoBinding) shown(act, TrashItemInfoDialog.class).getBinding()).navBar.deleteButton.performClick();
        ((ButtonRowBinding) shown(act, OptionDialog.class).getBinding()).confirmButton.performClick();
        // Deleting for good empties the adapter and the bin list, and leaves no stored copy in the
        // bin's files directory.
        assertTrue(await(() -> act.adapter.items.isEmpty()));
        assertFalse(files.get(1).exists());
        assertTrue(TrashManager.getTrashBin().listFilesInBin().isEmpty());
        assertEquals(0, new File(TrashManager.getTrashConfig().getTrashBinFilesDirectory()).list().length);
    }

    @Test
    public void selectionBarDeletesForGoodAndRestoresAll() throws Exception {
        List<File> files = trashed("one.pdf", "two.pdf", "three.pdf");
        TrashAct act = openTrash(3);
        ActivityTrashBinding b = (ActivityTrashBinding) act.getBinding();
        b.navDrawer.deleteButton.performClick();
        // Delete with nothing selected only shows the `R.string.mp` toast.
        assertEquals(act.getString(R.string.mp), ShadowToast.getTextOfLatestToast());
        // The first header click enters selection mode with nothing selected. The row click then
        // selects row 0 instead of opening its info dialog, so deleting leaves two entries.
        b.header.imgRight.performClick();
        row(act, 0).performClick();
        assertNull(find(act, TrashItemInfoDialog.class));
        b.navDrawer.deleteButton.performClick();
        ((ButtonRowBinding) shown(act, OptionDialog.class).getBinding()).confirmButton.performClick();
        assertTrue(await(() -> act.adapter.items.size() == 2));
        // This header click selects both remaining entries.
        b.header.imgRight.performClick();
        assertEquals(2, act.adapter.selectedItems.size());
        b.navDrawer.restoreButton.performClick();
        ((TextEntryBinding) shown(act, TextEntryDialog.class).getBinding()).confirmButton.performClick();
        assertEquals(FilesListAct.class.getName(), Shadows.shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, files.stream().filter(File::exists).count());
        // Restoring all opens the file list, both files are back on disk, and the screen finishes
        // with an empty list and loading false.
        assertTrue(await(() -> act.adapter.items.isEmpty() && !(Boolean) act.getViewModel().loading.getValue()));
    }

    @Test
    public void selectAllTogglesAndBackLeavesSelection() throws Exception {
        trashed("one.pdf", "two.pdf");
        TrashAct act = openTrash(2);
        ActivityTrashBinding b = (ActivityTrashBinding) act.getBinding();
        // Three header clicks end with no item selected: selection mode, then select all, then
        // clear.
        b.header.imgRight.performClick();
        b.header.imgRight.performClick();
        b.header.imgRight.performClick();
        assertEquals(0, act.adapter.selectedItems.size());
        b.navDrawer.restoreButton.performClick();
        assertEquals(act.getString(R.string.mp), ShadowToast.getTextOfLatestToast());
        // Back while selecting leaves the screen open and the bin unchanged at two entries.
        act.getOnBackPressedDispatcher().onBackPressed();
        assertFalse((Boolean) act.getViewModel().loading.getValue());
        assertFalse(act.isFinishing());
        assertEquals(2, TrashManager.getTrashBin().listFilesInBin().size());
    }

    @Test
    public void restoreNeverOverwritesAFileThatCameBack() throws Exception {
        File file = trashed("report.pdf").get(0);
        // A new file now sits at the trashed file's path. The restore must show the `R.string.mt`
        // toast, keep "new" and keep the bin entry.
        Files.write(file.toPath(), "new".getBytes("UTF-8"));
        TrashAct act = openTrash(1);
        row(act, 0).performClick();
        ((TrashItemInfoBinding) shown(act, TrashItemInfoDialog.class).getBinding()).navBar.restoreButton.performClick();
        assertTrue(await(() -> act.getString(R.string.mt).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("new", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertEquals(1, TrashManager.getTrashBin().listFilesInBin().size());
    }

    @Test
    public void binDropsFilesOlderThanThirtyDaysWhenItOpens() throws Exception {
        File old = newFile("old.pdf");
        File recent = newFile("recent.pdf");
        // Times are in seconds. For example, 31 days is 31 × 86400 = 2,678,400 seconds before now.
        long now = System.currentTimeMillis() / 1000;
        TrashBinFile oldEntry = new TrashBinFile("old.pdf1", false, old.getPath(), old.length(), now - 31 * 86400L);
        TrashBinFile recentEntry = new TrashBinFile("recent.pdf1", false, recent.getPath(), recent.length(), now - 29 * 86400L);
        File dir = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOCUMENTS), TrashManager.getTrashDirName());
        // A separate bin in the same directory, built with this config, files both entries without
        // pruning the old one.
        TrashBinConfig neverCleaned = new TrashBinConfig(dir.getPath(), 0, 0, 0, 0, false, false);
        new TrashBin(RuntimeEnvironment.getApplication(), false, neverCleaned, null, null).moveToBin(Arrays.asList(oldEntry, recentEntry), false, null);
        // Opening the bin drops the 31-day-old entry, so only recent.pdf is listed and the old
        // entry's stored copy is deleted.
        TrashAct act = openTrash(1);
        assertEquals(recent.getPath(), act.adapter.items.get(0).file.getPath());
        assertFalse(new File(oldEntry.getDeletedPath(neverCleaned)).exists());
    }
}
