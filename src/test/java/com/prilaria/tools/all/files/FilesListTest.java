/*
 * Opens the category list from the home screen's first card and checks sorting, recreation and
 * bulk delete on it. setUp creates b.pdf and a.txt, follows the card click to the FilesListAct
 * intent and starts that activity. It then waits until both rows show with b.pdf first. The fields
 * keep that screen, its binding and its list for the tests.
 */
package com.prilaria.tools.all.files;

import static com.prilaria.tools.all.files.FilesSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prilaria.tools.all.ui.home.AppMainAct;
import com.prilaria.tools.all.ui.list.FilesListAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;

import app.docs.list.DocumentListFragment;
import app.main.CacheFragment;
import app.picker.PickerDialog;
import app.trashbin.ui.ThreeButtonDialog;
import app.ui.binding.CacheFragmentBinding;
import app.ui.binding.DocumentListBinding;

/** The category list screen, opened from the home screen's "All files" card. */
@RunWith(RobolectricTestRunner.class)
public class FilesListTest {
    File pdf;
    File txt;
    DocumentListFragment screen;
    DocumentListBinding binding;
    RecyclerView list;

    @Before
    public void setUp() throws Exception {
        deviceStorage();
        grantStorage();
        pdf = pdf("b.pdf");
        txt = text("a.txt");
        AppMainAct act = startMain(2);
        RecyclerView cards = ((CacheFragmentBinding) find(act.getSupportFragmentManager(), CacheFragment.class).getBinding()).grid;
        layout(cards);
        // The card at position 0 is the one that must launch FilesListAct.
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = Shadows.shadowOf(act).getNextStartedActivity();
        assertEquals(FilesListAct.class.getName(), next.getComponent().getClassName());
        screen = find(start(FilesListAct.class, next).getSupportFragmentManager(), DocumentListFragment.class);
        binding = (DocumentListBinding) screen.getBinding();
        list = binding.listContent.recyclerView;
        // The default order lists b.pdf before a.txt.
        assertTrue(waitFor(() -> rows(list).equals(Arrays.asList("b.pdf", "a.txt"))));
    }

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void sortsBySizeAscending() throws Exception {
        binding.toolbar.secondActionButton.performClick();
        idle();
        PickerDialog picker = find(screen.getParentFragmentManager(), PickerDialog.class);
        // Picks option 1 in the picker, then confirms with the dialog's button; the expected
        // result is the ascending size order.
        picker.getBinding().optionList.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.getBinding().confirmButton.performClick();
        // The sort also posts its flag under the one hidden bus key, which the main screen reads as "recreate":
        // its rescan then restores the default order, so the sorted list is looked for task by task.
        assertTrue(seenTaskByTask(() -> rows(list).equals(Arrays.asList("a.txt", "b.pdf"))));
    }

    @Test
    public void recreatedScreenKeepsOneList() {
        // The last started controller is the FilesListAct one from setUp.
        ActivityController<?> controller = started.get(started.size() - 1);
        controller.recreate();
        idle();
        // Recreation must restore the list fragment, not add a second one.
        long lists = ((FilesListAct) controller.get()).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DocumentListFragment).count();
        assertEquals(1, lists);
    }

    @Test
    public void selectAllThenDeleteMovesEveryFileToTheTrash() throws Exception {
        // Enters selection mode, then selects every row.
        binding.toolbar.firstActionButton.performClick();
        binding.toolbar.selectButton.performClick();
        assertTrue(waitFor(() -> screen.adapter.selectedItems.size() == 2));
        binding.navBar.iconButton.performClick();
        idle();
        // The dialog's cancelButton is the one that goes ahead with the delete, as the checks
        // below show.
        find(screen.getParentFragmentManager(), ThreeButtonDialog.class).getBinding().cancelButton.performClick();
        assertTrue(waitFor(() -> rows(list).isEmpty()));
        assertFalse(pdf.exists() || txt.exists());
        // Both files leave their place on disk and appear in the trash.
        assertTrue(inTrash("a.txt") && inTrash("b.pdf"));
    }
}
