/*
 * Drives the main screen with two files on device storage. Marking a file as favourite from its
 * option sheet, or opening it in PDFAct, must put it on the matching tab, and the sheet's remove
 * action must take it off again. tabPage switches the bottom navigation and waits for the tabbed
 * fragment's page at index 5, and sheet opens the option sheet of a page's first row. Each test
 * relies on the files created in setUp and on tearDown closing every activity.
 */
package com.prilaria.tools.all.files;

import static com.prilaria.tools.all.files.FilesSupport.*;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.home.AppMainAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import app.browser.BaseListFragment;
import app.browser.TabbedFragment;
import app.dialog.DialogHost;
import app.files.FileItem;
import app.pdf.loader.PdfViewModel;
import kotlin.Pair;
import lasttab.LastTabFragment;
import navigation.ActivityLauncher;
import viewmodel.DocumentViewModel;

/** The favourites and recent tabs of the main screen: what was marked or opened, until removed from the sheet. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesRecentTest {
    AppMainAct act;

    @Before
    public void setUp() throws Exception {
        deviceStorage();
        grantStorage();
        pdf("b.pdf");
        text("a.txt");
        act = startMain(2);
    }

    @After
    public void tearDown() {
        closeAll();
    }

    BaseListFragment tabPage(int tabId, Class<? extends TabbedFragment> cls) throws Exception {
        ((BottomNavigationView) act.findViewById(R.id.c3)).setSelectedItemId(tabId);
        idle();
        TabbedFragment tabs = find(act.getSupportFragmentManager(), cls);
        // Both tabbed screens are read at tab index 5, hence waiting until the adapter holds a
        // page there.
        TabbedFragment.binding(tabs).tabLayout.getTabAt(5).select();
        assertTrue(waitFor(() -> tabs.adapter.getFragmentAt(5) != null));
        return tabs.adapter.getFragmentAt(5);
    }

    DialogHost sheet(BaseListFragment page) {
        // The first row's icon opens its option sheet as a DialogHost.
        row(list(page), 0).icon1.performClick();
        idle();
        return find(page.getParentFragmentManager(), DialogHost.class);
    }

    @Test
    public void favouritesListMarkedFilesUntilRemoved() throws Exception {
        // Marks the first file on the files page; the favourites tab must then list just b.pdf.
        sheet(filesPage(act, 5)).getBinding().favorite.performClick();
        BaseListFragment favourites = tabPage(R.id.qt, LastTabFragment.class);
        assertTrue(waitFor(() -> rows(list(favourites)).equals(Arrays.asList("b.pdf"))));
        sheet(favourites).getBinding().removeFavorite.performClick();
        assertTrue(waitFor(() -> rows(list(favourites)).isEmpty()));
    }

    @Test
    public void recentListsOpenedFilesUntilRemoved() throws Exception {
        BaseListFragment recent = tabPage(R.id.qs, app.tabs.TabbedFragment.class);
        // Nothing has been opened yet, so the recent list starts empty.
        assertTrue(waitFor(() -> rows(list(recent)).isEmpty()));
        FileItem opened = DocumentViewModel.getLists().allFiles.get(0);
        Intent intent = ActivityLauncher.intentFor(PDFAct.class);
        ActivityLauncher.putExtras(intent, new Pair(PdfViewModel.labelSecondary, opened));
        // Opening the first listed file in the PDF viewer is what adds it to recent.
        start(PDFAct.class, intent);
        assertTrue(waitFor(() -> rows(list(recent)).equals(Arrays.asList(opened.name))));
        sheet(recent).getBinding().removeRecent.performClick();
        assertTrue(waitFor(() -> rows(list(recent)).equals(Collections.emptyList())));
    }
}
