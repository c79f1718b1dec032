/*
 * Builds PDFs with PDFBox, one page per string and optionally encrypted, and opens them in PDFAct
 * to test paging, thumbnails, go-to-page bounds, the password prompt, search, the remembered last
 * page and opening in another app; it also tests the content-URI seekable stream and the print
 * adapter directly. Its static helpers are shared with PdfEditTest. waitFor asserts, so a timeout
 * fails the test at the wait itself. openLoaded returns only once a session exists and the label
 * reads 1/N, then idles 600 ms more.
 */
package com.prilaria.tools.all.pdf;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.dialog.MenuFragment;
import app.dialog.ModeDialog;
import app.dialog.PasswordDialog;
import app.filebean.FileBean;
import app.filebean.FileBeanStore;
import app.filebean.FileDao_Impl;
import app.fileinfo.PdfPrintAdapter;
import app.files.FileItem;
import app.pdf.loader.PdfViewModel;
import app.ui.binding.DocumentViewerBinding;
import app.ui.binding.FileMenuBinding;
import com.artifex.mupdf.fitz.SeekableInputStream;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.views.side.VerticalSideBar;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import kotlin.Pair;
import navigation.ActivityLauncher;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import quarevel.ContentSeekableStream;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    static File makePdf(String name, String[] texts, String password) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // Creates the external storage directory if it is missing, so save can write there.
        file.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            for (String text : texts) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.beginText();
                    cs.setFont(PDType1Font.HELVETICA, 14);
                    // Places the text 72 points from the left and 700 up from the bottom of the
                    // default 792-point page, in 14-point Helvetica.
                    cs.newLineAtOffset(72, 700);
                    cs.showText(text);
                    cs.endText();
                }
            }
            if (password != null) {
                // The same password is used as user and owner password, with default permissions
                // and a 128-bit key.
                StandardProtectionPolicy policy = new StandardProtectionPolicy(password, password, new AccessPermission());
                policy.setEncryptionKeyLength(128);
                doc.protect(policy);
            }
            doc.save(file);
        }
        return file;
    }

    static FileItem item(File file) {
        // id 1, PDF MIME type and no stored bean, so no last page is carried in.
        return new FileItem(1, file.getName(), file.getPath(), file.lastModified(), file.length(), "application/pdf", false, 0);
    }

    // The app's own open intents put two strings under the same hidden key after the FileItem, so it is lost;
    // this one carries only the extra PDFAct reads.
    static ActivityController<PDFAct> start(FileItem item) {
        Intent intent = ActivityLauncher.intentFor(PDFAct.class);
        ActivityLauncher.putExtras(intent, new Pair(PdfViewModel.labelSecondary, item));
        // setup resumes the activity before it is returned.
        return Robolectric.buildActivity(PDFAct.class, intent).setup();
    }

    static PDFAct open(FileItem item) {
        return start(item).get();
    }

    static void waitFor(BooleanSupplier cond) throws Exception {
        // Up to 100 rounds of 100 ms looper time plus a 20 ms sleep, then asserts the condition.
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(cond.getAsBoolean());
    }

    static void idle() {
        // Advances the looper clock by 600 ms and runs everything due by then.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static DocumentViewerBinding b(PDFAct act) {
        return PDFAct.viewerBinding(act);
    }

    static String label(PDFAct act) {
        return b(act).pageLabel.getText().toString();
    }

    static <T extends Fragment> T dialog(PDFAct act, Class<T> cls) throws Exception {
        // Dialog fragments are tagged with their class name, so they are found by that tag.
        waitFor(() -> act.getSupportFragmentManager().findFragmentByTag(cls.getName()) != null);
        return cls.cast(act.getSupportFragmentManager().findFragmentByTag(cls.getName()));
    }

    static PDFAct openLoaded(String name, String... texts) throws Exception {
        PDFAct act = open(item(makePdf(name, texts, null)));
        // The label reads "page/total", so "1/3" means the first of three pages is shown.
        waitFor(() -> b(act).pdfView.session != null && label(act).equals("1/" + texts.length));
        idle();
        return act;
    }

    @Test
    public void opensThePdfWithThumbnailsAndRotates() throws Exception {
        PDFAct act = openLoaded("three.pdf", "one", "two", "three");
        // The pager and the thumbnail strip each hold one item per page.
        assertEquals(3, b(act).pdfView.pager.getAdapter().getItemCount());
        assertEquals(3, b(act).thumbnails.getAdapter().getItemCount());
        assertEquals("three.pdf", b(act).pageBar.titleText.getText().toString());
        // The fourth page-bar icon rotates to landscape.
        b(act).pageBar.iconFourth.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, act.getRequestedOrientation());
    }

    @Test
    public void sideBarAndGoToPageMoveThroughTheDocument() throws Exception {
        PDFAct act = openLoaded("nav.pdf", "one", "two", "three");
        VerticalSideBar side = (VerticalSideBar) b(act).sideBar.root;
        // The seek bar's maximum is pages minus one, so 3 pages give 2, and progress 2 is page 3.
        assertEquals(2, side.getSeekbarMax());
        side.seekBar.setProgress(2);
        // setProgress does not call onStopTrackingTouch, so the test calls it itself, as a user
        // releasing the thumb would, to trigger the jump.
        Shadows.shadowOf(side.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(side.seekBar);
        waitFor(() -> label(act).equals("3/3"));
        // The thumbnail of the current page is marked selected.
        waitFor(() -> b(act).thumbnails.findViewHolderForAdapterPosition(2) != null
                && b(act).thumbnails.findViewHolderForAdapterPosition(2).itemView.isSelected());

        goToPage(act, "2");
        waitFor(() -> label(act).equals("2/3"));
        // 9 is past the last page, 0 is before the first, and 99999999999 does not fit in an int;
        // each must leave the current page at zero-based index 1, the page 2 reached above.
        for (String outside : new String[]{"9", "0", "99999999999"}) {
            goToPage(act, outside);
            assertEquals(1, b(act).pdfView.getCurrentPage());
        }
        // Empty input goes back to the first page.
        goToPage(act, "");
        waitFor(() -> label(act).equals("1/3"));
    }

    static void goToPage(PDFAct act, String page) throws Exception {
        b(act).pageBar.iconSecond.performClick();
        MenuFragment menu = dialog(act, MenuFragment.class);
        ((FileMenuBinding) menu.getBinding()).openRow.performClick();
        // The menu's openRow leads to this page-number dialog.
        ModeDialog input = dialog(act, ModeDialog.class);
        input.getBinding().input.setText(page);
        input.getBinding().button.performClick();
        idle();
    }

    @Test
    public void passwordPromptRejectsWrongAndOpensWithRight() throws Exception {
        FileItem locked = item(makePdf("locked.pdf", new String[]{"a", "b"}, "secret"));
        PDFAct cancelled = open(locked);
        // Cancelling the password prompt finishes the activity.
        dialog(cancelled, PasswordDialog.class).getBinding().cancelButton.performClick();
        waitFor(cancelled::isFinishing);

        PDFAct act = open(locked);
        PasswordDialog prompt = dialog(act, PasswordDialog.class);
        prompt.getBinding().passwordView.editText.setText("wrong");
        prompt.getBinding().okButton.performClick();
        idle();
        // A wrong password shows the error text and opens no session; the same dialog stays open
        // for another try.
        assertEquals(View.VISIBLE, prompt.getBinding().errorText.getVisibility());
        assertNull(b(act).pdfView.session);
        prompt.getBinding().passwordView.editText.setText("secret");
        prompt.getBinding().okButton.performClick();
        waitFor(() -> b(act).pdfView.session != null && label(act).equals("1/2"));
    }

    @Test
    public void searchJumpsToHitsAndStepsBetweenThem() throws Exception {
        PDFAct act = openLoaded("find.pdf", "alpha", "beta needle", "gamma needle");
        // The third page-bar icon opens the search bar.
        b(act).pageBar.iconThird.performClick();
        b(act).pageBar.searchInput.setText("needle");
        b(act).pageBar.searchButton.performClick();
        waitFor(() -> act.extraHelper != null && label(act).equals("2/3"));
        // Hits are zero-based page indexes: "beta needle" is index 1 and "gamma needle" is index
        // 2, and the first hit is shown as 2/3.
        assertEquals(Arrays.asList(1, 2), act.extraHelper.pages);
        assertEquals(View.VISIBLE, b(act).bottomBar.getVisibility());
        b(act).bottomBar.searchNextButton.performClick();
        waitFor(() -> label(act).equals("3/3"));
        b(act).bottomBar.searchNextButton.performClick();
        idle();
        // Next at the last hit stays on index 2 and does not wrap around to the first hit.
        assertEquals(2, b(act).pdfView.getCurrentPage());
        b(act).bottomBar.searchPrevButton.performClick();
        waitFor(() -> label(act).equals("2/3"));

        b(act).pageBar.searchInput.setText("absent");
        b(act).pageBar.searchButton.performClick();
        waitFor(() -> act.extraHelper.pages.isEmpty());
        // With no hits, the search panel stays open and the bottom bar hides; back then closes the
        // search bar instead of finishing.
        assertEquals(View.VISIBLE, b(act).searchPanel.getVisibility());
        assertEquals(View.GONE, b(act).bottomBar.getVisibility());
        act.onBackPressed();
        assertEquals(View.GONE, b(act).pageBar.searchBar.getVisibility());
        assertFalse(act.isFinishing());
    }

    @Test
    public void lastPageIsKeptForTheNextOpening() throws Exception {
        File file = makePdf("kept.pdf", new String[]{"one", "two", "three"}, null);
        ActivityController<PDFAct> first = start(item(file));
        PDFAct act = first.get();
        waitFor(() -> label(act).equals("1/3"));
        waitFor(() -> b(act).thumbnails.findViewHolderForAdapterPosition(2) != null);
        b(act).thumbnails.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> label(act).equals("3/3"));
        // Pausing and stopping the activity leads the app to store the page; page 3 is stored as
        // zero-based 2.
        first.pause().stop();
        Integer[] stored = {null};
        // The lambda assigns into the one-element array, so the stored value is kept for the next
        // open.
        waitFor(() -> (stored[0] = storedLastPage(file.getPath())) != null && stored[0] == 2);

        // Reopening with a bean whose last page is 2 lands on 3/3.
        PDFAct second = open(withLastPage(file, stored[0]));
        waitFor(() -> label(second).equals("3/3") && b(second).pdfView.getCurrentPage() == 2);

        // A stored page of 7 is out of range for 3 pages, so the viewer starts on the first page.
        PDFAct third = open(withLastPage(file, 7));
        waitFor(() -> b(third).pdfView.session != null);
        idle();
        assertEquals("1/3", label(third));
    }

    static FileItem withLastPage(File file, int page) {
        FileItem item = item(file);
        // The fourth FileBean argument is the last page passed to the viewer.
        item.bean = new FileBean(file.getName(), file.getPath(), file.length(), page, false, false);
        return item;
    }

    static Integer storedLastPage(String path) {
        try (Cursor c = FileBeanStore.DEFAULT.db.getOpenHelper().getReadableDatabase()
                .query("SELECT lastPage FROM `" + FileDao_Impl.TABLE + "` WHERE path = ?", new Object[]{path})) {
            // Returns null when there is no row or the column is null, which waitFor treats as not
            // yet stored.
            return c.moveToFirst() && !c.isNull(0) ? c.getInt(0) : null;
        }
    }

    @Test
    public void menuOpensThePdfInAnotherApp() throws Exception {
        PDFAct act = openLoaded("share.pdf", "one");
        b(act).pageBar.iconSecond.performClick();
        ((FileMenuBinding) dialog(act, MenuFragment.class).getBinding()).renameRow.performClick();
        // In this menu the row bound as renameRow sends the file to other apps, as a content URI
        // with the PDF type.
        Intent sent = Shadows.shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("application/pdf", sent.getType());
        assertEquals("content", sent.getData().getScheme());
        assertTrue(sent.getData().getPath().endsWith("share.pdf"));
    }

    @Test
    public void contentStreamSeeksFromItsEndAndBackAcrossItsParts() throws Exception {
        byte[] data = "0123456789abcdefghij".getBytes();
        Uri uri = Uri.parse("content://docs/shared.pdf");
        // a stream made of two parts: available() sees only the current part, and a skip back moves nothing
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri,
                () -> new SequenceInputStream(new ByteArrayInputStream(data, 0, 8), new ByteArrayInputStream(data, 8, 12)));
        ContentSeekableStream stream = new ContentSeekableStream(RuntimeEnvironment.getApplication(), uri);
        byte[] buffer = new byte[4];
        // The data is 20 bytes long, so -4 from the end is 16, which reads "ghij" from the second
        // part, past the 8 bytes that available() reports for the first part.
        assertEquals(16, stream.seek(-4, SeekableInputStream.SEEK_END));
        stream.read(buffer);
        assertEquals("ghij", new String(buffer));
        // Position 2 lies behind the current position 20, where skipping back moves nothing, yet
        // the read must give "2345".
        assertEquals(2, stream.seek(2, SeekableInputStream.SEEK_SET));
        stream.read(buffer);
        assertEquals("2345", new String(buffer));
        // Reading 4 bytes from 2 leaves the position at 6, so +4 gives 10, which is "a" inside the
        // second part.
        assertEquals(10, stream.seek(4, SeekableInputStream.SEEK_CUR));
        stream.read(buffer);
        assertEquals("abcd", new String(buffer));
    }

    @Test
    public void printAdapterWritesTheWholeFileAndRefusesAnEmptyLayout() throws Exception {
        File src = makePdf("print.pdf", new String[]{"one", "two"}, null);
        File out = new File(src.getParent(), "printed.pdf");
        FileOutputStream sink = new FileOutputStream(out);
        String[] result = {null};
        // Two pages, with null page ranges and cancellation signal; the output goes through a
        // ParcelFileDescriptor over the stream's descriptor.
        new PdfPrintAdapter("print.pdf", src.getPath(), 2).onWrite(null, new ParcelFileDescriptor(sink.getFD()), null,
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override public void onWriteFinished(PageRange[] pages) { result[0] = "written"; }
                    @Override public void onWriteFailed(CharSequence error) { result[0] = "failed"; }
                });
        // Closed after onWrite returns, before the output is read back.
        sink.close();
        assertEquals("written", result[0]);
        // The output must be byte-identical to the source, so the whole file is copied as it is.
        assertArrayEquals(Files.readAllBytes(src.toPath()), Files.readAllBytes(out.toPath()));

        // A page count of 0 must make layout fail.
        new PdfPrintAdapter("print.pdf", src.getPath(), 0).onLayout(null, null, null,
                new PrintDocumentAdapter.LayoutResultCallback() {
                    @Override public void onLayoutFinished(PrintDocumentInfo info, boolean changed) { result[0] = "laid out"; }
                    @Override public void onLayoutFailed(CharSequence error) { result[0] = "refused"; }
                }, null);
        assertEquals("refused", result[0]);
    }
}
