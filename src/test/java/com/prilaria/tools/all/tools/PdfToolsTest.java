/*
 * Exercises the PDF tools end to end: merging, splitting, unlocking and turning images into a PDF.
 * PDFBox writes source files whose pages carry consecutive integers under one decoded page key,
 * and `marks` reads them back, so page order and selection show as plain number lists. UI cases
 * build activities, lay out their lists, click rows and buttons, and read dialogs looked up by
 * class-name tag. Engine cases set view-model fields directly and run their coroutine bodies
 * through `await`, which idles the main looper until a continuation it owns is resumed. A shadow
 * makes the media scanner report completion at once.
 */
package com.prilaria.tools.all.tools;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseDialog;
import app.context.AppContext;
import app.dialog.NameInputDialog;
import app.dialog.PasswordDialog;
import app.dialog.PasswordDialogFragment;
import app.export.ExportLauncherContinuation;
import app.export.ExportViewModel;
import app.files.FileItem;
import app.pdfmerge.MergeDispatchContinuation;
import app.pdfmerge.PdfMergeViewModel;
import app.storage.CoroutineContextHolder;
import app.ui.binding.ListPanelBinding;
import app.trash.ViewUtils;
import com.prilaria.tools.all.ui.func.pdf.merge.load.MergeAnimateAct;
import com.prilaria.tools.all.ui.func.pdf.merge.select.MergeSelectAct;
import com.prilaria.tools.all.ui.func.pdf.split.SplitSelectAct;
import com.prilaria.tools.all.ui.func.pdf.split.load.SplitAnimateAct;
import com.prilaria.tools.all.ui.select.multiselect.MultiSelectAct;
import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;
import databinding.SplitSelectBinding;
import geometry.Anchor;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineStart;
import navigation.ActivityLauncher;
import pagesize.PageSize;
import quarevel.DocumentSession;
import quarevel.ImagesToPdfCoroutine;
import quarevel.SaveSessionCoroutine;
import strings.StringDecoder;
import ui.thumbnail.ThumbnailHolder;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/**
 * Every run installs `ScannerShadow` in place of the stock media scanner shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PdfToolsTest.ScannerShadow.class)
public class PdfToolsTest {

    /** The media scanner calls back once a path is scanned, as the system does. */
    @Implements(MediaScannerConnection.class)
    public static class ScannerShadow extends ShadowMediaScannerConnection {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener callback) {
            // The stock shadow still records the scan before the callback is made.
            ShadowMediaScannerConnection.scanFile(context, paths, types, callback);
            for (String path : paths) {
                // Each path gets its own callback with a `file:` URI. A null callback is skipped,
                // matching calls that ask for no notice.
                if (callback != null) callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }

    /**
     * One decoded name is used both as the page key for marks and, in the image case, as the
     * resource key looked up.
     */
    static final COSName MARK = COSName.getPDFName(StringDecoder.decode(""));

    /** A PDF whose pages carry marks first, first+1, ... under the page key (hidden, so empty) the tools copy. */
    static File pdf(String name, int pages, int first, String password) throws Exception {
        // Files go on the shadow external storage root, the same place the pickers list from.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                PDPage page = new PDPage();
                // For example, `pages` 2 and `first` 10 give pages marked 10 and 11.
                page.getCOSObject().setItem(MARK, COSInteger.get(first + i));
                doc.addPage(page);
            }
            // The owner password is fixed. The user password is the argument, and the default
            // permissions object is used.
            if (password != null) doc.protect(new StandardProtectionPolicy("owner", password, new AccessPermission()));
            doc.save(file);
        }
        return file;
    }

    static List<Integer> marks(String path) throws Exception {
        List<Integer> marks = new ArrayList<>();
        try (PDDocument doc = PDDocument.load(new File(path))) {
            // Marks come back in document page order, so the list compares directly with an
            // expected sequence.
            for (PDPage page : doc.getPages()) marks.add(page.getCOSObject().getInt(MARK));
        }
        return marks;
    }

    static FileItem item(File f, boolean locked) {
        // The locked flag comes from the caller, not from the file. The item's password stays
        // unset until a dialog or the caller fills it.
        return new FileItem(f.getName().hashCode(), f.getName(), f.getPath(), f.lastModified(), f.length(), "application/pdf", locked, 0);
    }

    /** The files the device scan found, handed to the pickers the way the tools tab does before opening one. */
    static void listed(FileItem... files) {
        // The list is cleared before adding so entries from an earlier case are not listed again.
        // It is then saved, because the pickers read the saved copy.
        AppContext.getFileListViewModel().categoryOneFiles.clear();
        AppContext.getFileListViewModel().categoryOneFiles.addAll(Arrays.asList(files));
        AppContext.getFileListViewModel().saveCategoryOneFiles();
    }

    static void waitFor(BooleanSupplier cond) throws Exception {
        // Up to 200 rounds, each idling the main looper and then sleeping 50 ms. The final assert
        // makes a timeout fail right here, not later at a confusing point.
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(cond.getAsBoolean());
    }

    static <T extends BaseDialog<?>> T dialog(FragmentActivity act, Class<T> type) {
        // Idling first lets pending fragment transactions commit. The result is null when no
        // fragment is tagged with the class name.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return type.cast(act.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /**
     * Returns null when confirming starts no activity, as happens when the chosen name is
     * rejected.
     */
    static Intent nameAndConfirm(FragmentActivity act, String name) {
        NameInputDialog names = dialog(act, NameInputDialog.class);
        names.getBinding().searchBar.input.setText(name);
        names.getBinding().secondButton.performClick();
        return Shadows.shadowOf(act).getNextStartedActivity();
    }

    static void lay(RecyclerView list) {
        // An exact 1080 by 4000 size makes the list create holders for its rows. Without layout,
        // `findViewHolderForAdapterPosition` returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs a job that ends by resuming the continuation it is given; returns what it resumed with. */
    static Object await(Function1<CancellableContinuationImpl, Object> job) throws Exception {
        // `out[1]` marks completion separately, because the resumed value in `out[0]` can itself
        // be null, as in the one-file merge.
        Object[] out = new Object[2];
        CancellableContinuationImpl cont = new CancellableContinuationImpl(new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { out[0] = result; out[1] = Boolean.TRUE; }
        }, 1);
        // Calling `getResult` before the job runs moves the continuation into its suspended state.
        // A later resume is then delivered to `resumeWith` here instead of being kept inside the
        // continuation.
        cont.initCancellability();
        cont.getResult();
        job.invoke(cont);
        // The job is launched on the view model's scope and needs the main looper, which `waitFor`
        // idles.
        waitFor(() -> out[1] != null);
        return out[0];
    }

    static Object merge(PdfMergeViewModel vm) throws Exception {
        // The merge body resumes `c` with its result, which is the output `FileItem` or null.
        return await(c -> BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MergeDispatchContinuation(vm, c, null)));
    }

    static Object export(ExportViewModel vm) throws Exception {
        return await(c -> BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportLauncherContinuation(vm, c, null)));
    }

    @Before
    public void appToastMadeOnMainThread() {
        // the running app has made ViewUtils' toast on the main thread before any tool runs a job on a worker thread
        assertNotNull(ViewUtils.toast);
    }

    @Test
    public void mergeSelectsFilesAsksLockedPasswordAndNamesOutput() throws Exception {
        // a.pdf has pages marked 10 and 11. b.pdf has one page marked 20, is protected with "pw",
        // and is flagged locked.
        FileItem a = item(pdf("a.pdf", 2, 10, null), false);
        FileItem b = item(pdf("b.pdf", 1, 20, "pw"), true);
        listed(a, b);
        MultiSelectAct pick = Robolectric.buildActivity(MultiSelectAct.class, ActivityLauncher.intentFor(MultiSelectAct.class)).setup().get();
        // The picker loads its list asynchronously, so rows exist only once both items arrive.
        waitFor(() -> pick.adapter.getItemCount() == 2);
        RecyclerView list = ((ListPanelBinding) pick.getBinding()).list;
        lay(list);
        // b is clicked before a, so the selection order differs from list order. The merge screen
        // must keep the click order.
        for (String path : new String[]{b.path, a.path}) {
            for (int i = 0; i < pick.adapter.items.size(); i++) {
                if (((FileItem) pick.adapter.items.get(i)).path.equals(path)) list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        ArrayList<FileItem> sent = new ArrayList<>(pick.adapter.selectedItems);
        ((ListPanelBinding) pick.getBinding()).button.performClick();
        Intent next = Shadows.shadowOf(pick).getNextStartedActivity();
        assertEquals(MergeSelectAct.class.getName(), next.getComponent().getClassName());
        // Android copies the extras when the activity starts; the picker clears its list right after
        next.putExtra(StringDecoder.decode(""), sent);

        MergeSelectAct merge = Robolectric.buildActivity(MergeSelectAct.class, next).setup().get();
        List<FileItem> chosen = merge.getViewModel().selectedFiles;
        // The merge screen receives b then a, which is the click order, not the list order.
        assertEquals(Arrays.asList(b.path, a.path), Arrays.asList(chosen.get(0).path, chosen.get(1).path));
        assertTrue(((ListPanelBinding) merge.getBinding()).button.isEnabled());
        ((ListPanelBinding) merge.getBinding()).button.performClick();
        PasswordDialog ask = dialog(merge, PasswordDialog.class);
        // A wrong password shows the error text and must not move on to naming the output.
        ask.getBinding().passwordView.editText.setText("wrong");
        ask.getBinding().firstButton.performClick();
        assertEquals(View.VISIBLE, ask.getBinding().errorText.getVisibility());
        assertNull(dialog(merge, NameInputDialog.class));
        ask.getBinding().passwordView.editText.setText("pw");
        ask.getBinding().firstButton.performClick();
        // The accepted password is stored on the locked item, and the merge later opens it with
        // that password.
        assertEquals("pw", chosen.get(0).password);

        // A file already at the path resolved for "taken" makes that name rejected. No activity
        // starts and the input shows an error.
        new File(CoroutineContextHolder.resolve("taken")).createNewFile();
        assertNull(nameAndConfirm(merge, "taken"));
        assertNotNull(dialog(merge, NameInputDialog.class).getBinding().searchBar.input.getError());
        Intent start = nameAndConfirm(merge, "merged");
        assertEquals(MergeAnimateAct.class.getName(), start.getComponent().getClassName());
        // The full resolved output path travels to the progress screen as an extra.
        assertEquals(CoroutineContextHolder.resolve("merged"), start.getStringExtra(StringDecoder.decode("")));
    }

    @Test
    public void mergeJoinsEveryPageInSelectionOrderAndNeedsTwoFiles() throws Exception {
        FileItem a = item(pdf("a.pdf", 2, 10, null), false);
        FileItem b = item(pdf("b.pdf", 1, 20, "pw"), true);
        // The test sets the password directly, as the dialog would have done.
        b.password = "pw";
        PdfMergeViewModel vm = new PdfMergeViewModel();
        vm.pages = new ArrayList<>(Arrays.asList(b, a));
        vm.outputPath = CoroutineContextHolder.resolve("merged.pdf");
        FileItem result = (FileItem) merge(vm);
        assertEquals(vm.outputPath, result.path);
        assertSame(result, vm.selectedDocument);
        // b's page 20 comes first, then a's 10 and 11. Pages follow the order of the list, and
        // every page is copied.
        assertEquals(Arrays.asList(20, 10, 11), marks(vm.outputPath));

        PdfMergeViewModel one = new PdfMergeViewModel();
        one.pages = new ArrayList<>(Arrays.asList(a));
        one.outputPath = CoroutineContextHolder.resolve("single.pdf");
        // With a single file the merge resumes with null and writes nothing at the output path.
        assertNull(merge(one));
        assertFalse(new File(one.outputPath).exists());
    }

    @Test
    public void splitPicksPagesInPageOrderAndNamesOutput() throws Exception {
        FileItem c = item(pdf("c.pdf", 3, 30, null), false);
        SplitSelectAct act = Robolectric.buildActivity(SplitSelectAct.class, AppContext.getFileListViewModel().createSplitIntent(c)).setup().get();
        // The page adapter is created after the document loads, so it may still be null on the
        // first checks.
        waitFor(() -> act.pageAdapter != null && act.pageAdapter.itemCount == 3);
        SplitSelectBinding binding = (SplitSelectBinding) act.getBinding();
        // The action icon toggles between all three pages selected and none.
        binding.innerLayout.actionIcon.performClick();
        assertEquals(3, act.pageAdapter.selected.size());
        binding.innerLayout.actionIcon.performClick();
        assertTrue(act.pageAdapter.selected.isEmpty());
        lay(binding.list);
        // Page 2 is clicked before page 0, so `selected` first holds click order [2, 0].
        for (int page : new int[]{2, 0}) {
            ((ThumbnailHolder) binding.list.findViewHolderForAdapterPosition(page)).binding.container.performClick();
        }
        assertEquals(Arrays.asList(2, 0), act.pageAdapter.selected);
        binding.button.performClick();
        Intent start = nameAndConfirm(act, "part");
        // Confirming the name has sorted the selection into page order [0, 2].
        assertEquals(Arrays.asList(0, 2), act.pageAdapter.selected);
        assertEquals(SplitAnimateAct.class.getName(), start.getComponent().getClassName());
        assertEquals(CoroutineContextHolder.resolve("part"), start.getStringExtra(StringDecoder.decode("")));
    }

    @Test
    public void splitExportsChosenPagesOfLockedFileAndNothingWithoutPages() throws Exception {
        FileItem c = item(pdf("c.pdf", 3, 30, "pw"), true);
        c.password = "pw";
        ExportViewModel vm = new ExportViewModel();
        vm.sourceFile = c;
        // Page indexes 0 and 2 of a document marked 30, 31, 32 should yield 30 and 32.
        vm.selectedPages = new ArrayList<>(Arrays.asList(0, 2));
        vm.filePath = CoroutineContextHolder.resolve("part.pdf");
        FileItem result = (FileItem) export(vm);
        assertEquals(vm.filePath, result.path);
        assertSame(result, vm.backupFile);
        assertEquals(Arrays.asList(30, 32), marks(vm.filePath));

        ExportViewModel none = new ExportViewModel();
        none.sourceFile = c;
        none.selectedPages = new ArrayList<>();
        none.filePath = CoroutineContextHolder.resolve("none.pdf");
        // An empty page list resumes with null and leaves no file behind.
        assertNull(export(none));
        assertFalse(new File(none.filePath).exists());
    }

    @Test
    public void unlockRefusesWrongPassword() throws Exception {
        File locked = pdf("locked.pdf", 1, 40, "pw");
        // The file's bytes before the attempt, to prove a refused unlock leaves it untouched.
        byte[] before = Files.readAllBytes(locked.toPath());
        listed(item(locked, true));
        Intent intent = ActivityLauncher.intentFor(SingleSelectAct.class);
        // The picker receives `Anchor.GAMMA` under a decoded key, which sends a pick toward the
        // password dialog checked below.
        ActivityLauncher.putExtras(intent, new Pair(StringDecoder.decode(""), Anchor.GAMMA));
        SingleSelectAct act = Robolectric.buildActivity(SingleSelectAct.class, intent).setup().get();
        waitFor(() -> act.adapter.getItemCount() == 1);
        RecyclerView list = ((ListPanelBinding) act.getBinding()).list;
        lay(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PasswordDialogFragment ask = dialog(act, PasswordDialogFragment.class);
        ask.getBinding().passwordView.editText.setText("wrong");
        ask.getBinding().okButton.performClick();
        // After a wrong password the error shows, the dialog stays added, and the file on disk
        // keeps its exact bytes.
        assertEquals(View.VISIBLE, ask.getBinding().errorText.getVisibility());
        assertTrue(ask.isAdded());
        assertArrayEquals(before, Files.readAllBytes(locked.toPath()));
    }

    @Test
    public void imagesBecomeOnePagePerImageInOrderOnA4() throws Exception {
        List<String> images = new ArrayList<>();
        // Two blank images, 40×20 and 20×60, so each output page can be matched to its source by
        // image width.
        for (int[] size : new int[][]{{40, 20}, {20, 60}}) {
            File png = new File(AppContext.getContext().getFilesDir(), size[0] + "x" + size[1] + ".png");
            ImageIO.write(new BufferedImage(size[0], size[1], BufferedImage.TYPE_INT_RGB), "png", png);
            images.add(png.getPath());
        }
        // `invokeSuspend` is called directly with `Unit` and its return value is cast. This relies
        // on the body finishing without suspending.
        DocumentSession session = (DocumentSession) new ImagesToPdfCoroutine(new DocumentSession(), images, PageSize.DEFAULT, null).invokeSuspend(Unit.INSTANCE);
        String out = CoroutineContextHolder.resolve("images.pdf");
        FileItem saved = (FileItem) new SaveSessionCoroutine(session, out, null).invokeSuspend(Unit.INSTANCE);
        assertEquals(out, saved.path);
        try (PDDocument doc = PDDocument.load(new File(out))) {
            assertEquals(2, doc.getNumberOfPages());
            for (int i = 0; i < 2; i++) {
                PDPage page = doc.getPage(i);
                // Height over width of an A4 page is 297/210, about 1.414, within 0.01 whatever
                // the image shape.
                assertEquals(297f / 210f, page.getMediaBox().getHeight() / page.getMediaBox().getWidth(), 0.01f);
                // A4 in points, whatever the screen's density
                assertEquals(595.3f, page.getMediaBox().getWidth(), 0.5f);
                COSDictionary res = (COSDictionary) page.getCOSObject().getDictionaryObject(COSName.RESOURCES);
                // The image sits in a resource sub-dictionary and under an image name, both found
                // with `MARK`.
                COSStream image = (COSStream) ((COSDictionary) res.getDictionaryObject(MARK)).getDictionaryObject(MARK);
                // Widths 40 then 20 show that pages follow the order of the image list.
                assertEquals(i == 0 ? 40 : 20, image.getInt(COSName.WIDTH));
            }
        }
    }
}
