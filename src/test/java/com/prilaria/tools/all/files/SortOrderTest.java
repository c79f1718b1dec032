/*
 * Fills all seven category lists (0 to 6) of a new file list view model with the same three items,
 * then for each of four picker orders calls sortAll and checks that every list comes out in the
 * expected order. The sizes 30, 10 and 20 for b, c and a make size order differ from name order,
 * so sorting on the wrong key fails.
 */
package com.prilaria.tools.all.files;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.files.FileItem;
import app.picker.PickerOption;
import filelist.FileListViewModel;

@RunWith(RobolectricTestRunner.class)
public class SortOrderTest {
    @Test
    public void everyListFollowsTheChosenOrder() {
        FileListViewModel lists = new FileListViewModel();
        for (int category = 0; category < 7; category++) {
            List<FileItem> list = lists.listForCategory(category);
            // The fifth argument is the size; names and sizes are distinct, so no order depends on
            // tie-breaking.
            list.add(new FileItem(1, "b.pdf", "/b.pdf", 0, 30, "", false, 0));
            list.add(new FileItem(2, "c.pdf", "/c.pdf", 0, 10, "", false, 0));
            list.add(new FileItem(3, "a.pdf", "/a.pdf", 0, 20, "", false, 0));
        }
        // Size descending traces 30, 20, 10, which gives b, a, c.
        check(lists, PickerOption.SIZE_DESCENDING, "b.pdf", "a.pdf", "c.pdf");
        check(lists, PickerOption.SIZE_ASCENDING, "c.pdf", "a.pdf", "b.pdf");
        check(lists, PickerOption.NAME_ASCENDING, "a.pdf", "b.pdf", "c.pdf");
        check(lists, PickerOption.NAME_DESCENDING, "c.pdf", "b.pdf", "a.pdf");
    }

    static void check(FileListViewModel lists, PickerOption order, String... names) {
        lists.sortAll(order, false);
        for (int category = 0; category < 7; category++) {
            List<String> got = new ArrayList<>();
            for (FileItem item : lists.listForCategory(category)) got.add(item.name);
            // The message names the order and the category, so a failure shows which list broke.
            assertEquals(order + " category " + category, Arrays.asList(names), got);
        }
    }
}
