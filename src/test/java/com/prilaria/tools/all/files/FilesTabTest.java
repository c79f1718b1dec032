/*
 * Each test writes b.pdf and a.txt, starts the main screen expecting both to be scanned, and opens
 * page 5 of the Files tab; teardown closes every started activity. Row 0 starts as b.pdf, because
 * the default order puts the larger file first, and a one-page PDF outweighs the five-byte text.
 * sheet and renameDialog go from the first row's icon to the per-file sheet and then to its rename
 * action, idling after each click so the fragment transaction is committed before find looks for
 * it. The assertions check both the visible rows and the disk or database.
 */
package com.prilaria.tools.all.files;

import static com.prilaria.tools.all.files.FilesSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.prilaria.tools.all.ui.home.AppMainAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import app.browser.BaseListFragment;
import app.browser.TabbedFragment;
import app.dialog.DetailsFragment;
import app.dialog.DialogHost;
import app.dialog.RenameDialog;
import app.filebean.FileBeanStore;
import app.filebean.FileDao_Impl;
import app.office.dialogs.SearchFragment;
import app.picker.PickerDialog;
import app.trash.FormatUtils;
import app.trashbin.ui.ThreeButtonDialog;
import binding.SearchBinding;
import viewmodel.DocumentViewModel;

/** The Files tab: scanned files by type, sort, search, opening a row and the per-file sheet. */
@RunWith(RobolectricTestRunner.class)
public class FilesTabTest {
    AppMainAct act;
    BaseListFragment page;
    File pdf;

    @Before
    public void setUp() throws Exception {
        deviceStorage();
        grantStorage();
        // Kept so tests can check the original path after a rename or delete.
        pdf = pdf("b.pdf");
        text("a.txt");
        act = startMain(2);
        // Page 5 lists both the PDF and the text file, as the first test's row assertion requires.
        page = filesPage(act, 5);
    }

    @After
    public void tearDown() {
        closeAll();
    }

    DialogHost sheet() {
        // The sheet is looked up in the page's parent fragment manager, not in the activity's.
        row(list(page), 0).icon1.performClick();
        idle();
        return find(page.getParentFragmentManager(), DialogHost.class);
    }

    RenameDialog renameDialog() {
        sheet().getBinding().rename.performClick();
        idle();
        return find(page.getParentFragmentManager(), RenameDialog.class);
    }

    @Test
    public void listsScannedFilesBySizeThenSortsByName() throws Exception {
        // Default order is by size, descending.
        assertEquals(Arrays.asList("b.pdf", "a.txt"), rows(list(page)));
        TabbedFragment files = (TabbedFragment) page.getParentFragment();
        TabbedFragment.binding(files).toolbar.menuIcon.performClick();
        idle();
        PickerDialog picker = find(files.getParentFragmentManager(), PickerDialog.class);
        // The picker option at adapter position 2 gives name order; the confirm button applies it,
        // and the new order is polled for.
        picker.getBinding().optionList.findViewHolderForAdapterPosition(2).itemView.performClick();
        picker.getBinding().confirmButton.performClick();
        assertTrue(waitFor(() -> rows(list(page)).equals(Arrays.asList("a.txt", "b.pdf"))));
    }

    @Test
    public void searchFindsFilesByName() throws Exception {
        TabbedFragment files = (TabbedFragment) page.getParentFragment();
        ((View) TabbedFragment.binding(files).actionLayout.container).performClick();
        idle();
        SearchBinding search = (SearchBinding) find(act.getSupportFragmentManager(), SearchFragment.class).getBinding();
        // The query "PDF" is upper case but matches b.pdf, so the search ignores case; a.txt must
        // not appear.
        search.searchLayout.searchInput.setText("PDF");
        search.searchLayout.searchButton.performClick();
        assertTrue(waitFor(() -> rows(search.list).equals(Arrays.asList("b.pdf"))));
    }

    @Test
    public void openingARowStartsTheViewer() {
        row(list(page), 0).root.performClick();
        // The viewer activity is requested right away on click, with no looper idle needed.
        assertEquals(OfficeAct.class.getName(), Shadows.shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void renameRenamesTheFileOnDisk() {
        RenameDialog rename = renameDialog();
        rename.getBinding().searchBar.input.setText("c.pdf");
        // secondButton confirms the rename.
        rename.getBinding().secondButton.performClick();
        idle();
        assertTrue(new File(samplesDir(), "c.pdf").isFile());
        assertFalse(pdf.exists());
        // The view model's first entry carries the new name, so the in-memory list is updated as
        // well as the file on disk.
        assertEquals("c.pdf", DocumentViewModel.getLists().allFiles.get(0).name);
    }

    @Test
    public void renameRefusesBlankAndTakenNames() throws Exception {
        RenameDialog rename = renameDialog();
        // A name made only of spaces disables confirm; the click that follows must do nothing.
        rename.getBinding().searchBar.input.setText("  ");
        assertFalse(rename.getBinding().secondButton.isEnabled());
        rename.getBinding().secondButton.performClick();
        // A name already used by another file still enables confirm, so the clash is caught on
        // confirm. Afterwards both files keep their content, the list is unchanged, and the dialog
        // stays added.
        rename.getBinding().searchBar.input.setText("a.txt");
        assertTrue(rename.getBinding().secondButton.isEnabled());
        rename.getBinding().secondButton.performClick();
        idle();
        assertTrue(pdf.isFile());
        assertEquals("hello", new String(Files.readAllBytes(new File(samplesDir(), "a.txt").toPath()), "UTF-8"));
        assertEquals("b.pdf", DocumentViewModel.getLists().allFiles.get(0).name);
        assertTrue(rename.isAdded());
    }

    @Test
    public void detailsShowNameAndSize() {
        sheet().getBinding().details.performClick();
        idle();
        DetailsFragment details = find(page.getParentFragmentManager(), DetailsFragment.class);
        assertEquals("b.pdf", details.getBinding().nameView.getText().toString());
        // The expected size text comes from the app's own formatter, so the check does not depend
        // on the units it picks.
        assertEquals(FormatUtils.formatSize(pdf.length()), details.getBinding().sizeView.getText().toString());
    }

    @Test
    public void openWithHandsTheFileToOtherApps() {
        sheet().getBinding().openWith.performClick();
        Intent next = Shadows.shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The file is shared through a content URI, not a file URI.
        assertEquals("content", next.getData().getScheme());
        assertTrue(next.getData().getPath().endsWith("/b.pdf"));
    }

    @Test
    public void deleteMovesTheFileToTheTrash() throws Exception {
        sheet().getBinding().delete.performClick();
        idle();
        // In this dialog, the button bound as cancelButton is the one that carries out the move to
        // the trash.
        find(page.getParentFragmentManager(), ThreeButtonDialog.class).getBinding().cancelButton.performClick();
        assertTrue(waitFor(() -> rows(list(page)).equals(Arrays.asList("a.txt"))));
        assertFalse(pdf.exists());
        // Gone from the sample directory, with exactly one copy in the bin.
        assertTrue(inTrash("b.pdf"));
    }

    @Test
    public void favouriteIsMarkedOnTheRowAndSaved() throws Exception {
        sheet().getBinding().favorite.performClick();
        // The favourite flag shows as the selected state of the row's third icon.
        assertTrue(waitFor(() -> row(list(page), 0).icon3.isSelected()));
        try (Cursor saved = FileBeanStore.DEFAULT.db.getOpenHelper().getReadableDatabase()
                .query("SELECT favorite FROM `" + FileDao_Impl.TABLE + "` WHERE path = ?", new Object[]{pdf.getPath()})) {
            // The stored row is read straight through the database open helper; the favourite
            // column holds 1 once the file is marked.
            assertTrue(saved.moveToFirst());
            assertEquals(1, saved.getInt(0));
        }
    }
}
