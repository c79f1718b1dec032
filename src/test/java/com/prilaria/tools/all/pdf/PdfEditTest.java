/*
 * Drives the PDF viewer's edit mode with synthetic touch events: ink strokes with undo and save,
 * text highlighting, and the discard prompt when leaving with unsaved ink. Helpers come from
 * PdfViewerTest through a static import. editing opens a two-page document, enters edit mode with
 * the back button, picks the fourth tool and requires the pager to show a PageView. Saved files
 * are checked by counting the annotations on page 0 with PDFBox.
 */
package com.prilaria.tools.all.pdf;

import static com.prilaria.tools.all.pdf.PdfViewerTest.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.dialog.TitledConfirmDialog;
import app.ui.binding.ConfirmDialogBinding;

import com.prilaria.tools.all.ui.anim.AnimateLoadAct;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import java.io.File;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import pageview.PageView;

@RunWith(RobolectricTestRunner.class)
public class PdfEditTest {

    /**
     * Coordinates are in page units, multiplied by the page scale to get view pixels; the middle
     * move bends 9 px below the line. At scale 2, a drag from 40 to 200 at y 40 touches (80,80),
     * then (240,89), then (400,80); all events share down time t.
     */
    static void drag(PDFAct act, float x0, float x1, float y) {
        PageView page = (PageView) b(act).pdfView.pager.getDisplayedView();
        float s = page.scale();
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0 * s, y * s, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2 * s, y * s + 9, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x1 * s, y * s, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x1 * s, y * s, 0));
    }

    static void drawStroke(PDFAct act, float y) {
        drag(act, 40, 200, y);
    }

    static PDFAct editing(String name) throws Exception {
        PDFAct act = openLoaded(name, "one", "two");
        // The back button enters edit mode in this viewer, as the next line asserts.
        b(act).backButton.performClick();
        assertTrue(b(act).bottomBar.editMode);
        b(act).bottomBar.fourthToolLayout.performClick();
        assertTrue(b(act).pdfView.pager.getDisplayedView() instanceof PageView);
        return act;
    }

    static int annotations(File file) throws Exception {
        try (PDDocument doc = PDDocument.load(file)) {
            return doc.getPage(0).getAnnotations().size();
        }
    }

    @Test
    public void inkIsSavedWithoutTheUndoneStroke() throws Exception {
        PDFAct act = editing("ink.pdf");
        // With nothing drawn, the save action starts no activity.
        b(act).pageBar.actionButton.performClick();
        idle();
        assertNull(Shadows.shadowOf(act).getNextStartedActivity());

        drawStroke(act, 40);
        drawStroke(act, 200);
        assertTrue(b(act).pdfView.session.isPageModified(0));
        assertTrue(b(act).pageBar.rightButton.isEnabled());
        // rightButton takes back the second stroke, and leftButton becomes enabled.
        b(act).pageBar.rightButton.performClick();
        assertTrue(b(act).pageBar.leftButton.isEnabled());
        b(act).pageBar.actionButton.performClick();
        Intent next = Shadows.shadowOf(act).getNextStartedActivity();
        assertEquals(AnimateLoadAct.class.getName(), next.getComponent().getClassName());
        // Saving hands over to the loading activity, which Robolectric does not start by itself,
        // so the test builds and runs it from the captured intent.
        AnimateLoadAct loading = Robolectric.buildActivity(AnimateLoadAct.class, next).setup().get();
        waitFor(loading::isFinishing);
        File file = new File(b(act).pdfView.filePath);
        // Two strokes drawn and one undone leave one annotation; reads that throw while the file
        // is still being written count as not yet done.
        waitFor(() -> {
            try {
                return annotations(file) == 1;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void highlightMarksTheDraggedText() throws Exception {
        PDFAct act = openLoaded("mark.pdf", "hello world", "two");
        b(act).backButton.performClick();
        b(act).bottomBar.firstToolLayout.performClick();
        // The text sits at y 700 from the bottom of a 792-point page, that is 92 points from the
        // top, so y 88 crosses the 14-point glyphs of "hello world" between x 70 and 150.
        drag(act, 70, 150, 88);
        assertTrue(b(act).pdfView.session.isPageModified(0));
    }

    @Test
    public void leavingUnsavedInkAsksAndDiscards() throws Exception {
        PDFAct act = editing("leave.pdf");
        // With no strokes, back leaves edit mode without a confirmation dialog.
        act.onBackPressed();
        idle();
        assertFalse(b(act).bottomBar.editMode);
        assertNull(act.getSupportFragmentManager().findFragmentByTag(TitledConfirmDialog.class.getName()));

        b(act).backButton.performClick();
        b(act).bottomBar.fourthToolLayout.performClick();
        drawStroke(act, 40);
        act.onBackPressed();
        // With a stroke drawn, back keeps edit mode and asks first.
        TitledConfirmDialog ask = dialog(act, TitledConfirmDialog.class);
        assertTrue(b(act).bottomBar.editMode);
        ((ConfirmDialogBinding) ask.getBinding()).confirmButton.performClick();
        // Confirming discards: edit mode ends, the page is no longer modified, and the file keeps
        // zero annotations.
        waitFor(() -> !b(act).bottomBar.editMode && !b(act).pdfView.session.isPageModified(0));
        assertEquals(0, annotations(new File(b(act).pdfView.filePath)));
    }
}
