// Plain stand-in for the office renderer library: not the library itself, only what this app calls.
package com.wxiwei.office.macro;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wxiwei.office.addone.IOfficeListener;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Shows a document as plain scrolling text inside the container the app gives it.
 * Pages are blocks of {@link #LINES_PER_PAGE} lines (long lines count once per 80 characters);
 * every slide/sheet starts a new page. Page numbers passed in are 0-based, reported ones 1-based.
 */
public class Application {
    private static final int LINES_PER_PAGE = 40;
    private static final int CHARS_PER_LINE = 80;
    private static final float BASE_TEXT_SP = 16f;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ViewGroup container;
    private final ScrollView scroll;
    private final TextView text;
    private final List<Object> finishListeners = new ArrayList<>();
    private final List<TouchEventListener> touchListeners = new ArrayList<>();
    private final BackgroundColorSpan highlight = new BackgroundColorSpan(0x80FFD54F);

    private IOfficeListener listener;
    private Charset txtCharset = StandardCharsets.UTF_8;
    private String content = "";
    private String lower = "";
    private int[] pageStarts = {0};
    private int currentPage;
    private String query = "";
    private int match = -1;
    private float zoom = 1f;
    private int fitSize;
    /**
     * In this stub drawPageNumber, showFindDlg and showTxtEncodeDlg are only stored and read
     * nowhere, so no page number, find dialog or text-encoding dialog ever appears, whereas the
     * library's viewer shows these parts of its interface when they are switched on.
     */
    private boolean drawPageNumber = true, showFindDlg = true, showTxtEncodeDlg = true, showProgressBar = true;
    private boolean jumping;
    private volatile boolean disposed;

    public Application(Context context, ViewGroup container) {
        this.container = container;
        scroll = new ScrollView(context) {
            @Override
            protected void onScrollChanged(int x, int y, int oldX, int oldY) {
                super.onScrollChanged(x, y, oldX, oldY);
                if (!jumping) onScrolled();
            }
        };
        scroll.setFillViewport(true);
        text = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        text.setPadding(pad, pad, pad, pad);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, BASE_TEXT_SP);
        text.setTextColor(0xFF212121);
        scroll.addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final GestureDetector taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (TouchEventListener l : new ArrayList<>(touchListeners)) {
                    l.onEventMethod(scroll, e, null, 0f, 0f, (byte) 3);
                }
                return true;
            }
        });
        scroll.setOnTouchListener((v, e) -> {
            taps.onTouchEvent(e);
            return false;
        });
    }

    // ---- settings -------------------------------------------------------------------------

    public void setViewBackground(int color) {
        scroll.setBackgroundColor(color);
        double lum = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        text.setTextColor(Color.alpha(color) > 0 && lum < 128 ? 0xFFEEEEEE : 0xFF212121);
    }

    public void setDrawPageNumber(boolean draw) {
        drawPageNumber = draw;
    }

    public void setShowFindDlg(boolean show) {
        showFindDlg = show;
    }

    public void setShowTXTEncodeDlg(boolean show) {
        showTxtEncodeDlg = show;
    }

    /** Charset used for plain text files; unknown or empty names keep UTF-8. */
    public void setTXTDefaultEncode(String encoding) {
        try {
            if (encoding != null && !encoding.trim().isEmpty()) txtCharset = Charset.forName(encoding.trim());
        } catch (RuntimeException ignored) {
            txtCharset = StandardCharsets.UTF_8;
        }
    }

    public void setShowProgressBar(boolean show) {
        showProgressBar = show;
    }

    /**
     * Called on the main thread once the file is shown (also after a failed load, which shows the error).
     * Accepts a {@link Runnable} or an {@link OpenFileFinishListener}; other objects are ignored.
     */
    public void addOpenFileFinishListener(Object l) {
        if (l != null) finishListeners.add(l);
    }

    public void addTouchEventListener(TouchEventListener l) {
        if (l != null) touchListeners.add(l);
    }

    /** Optional typed form of the open-finished callback. */
    public interface OpenFileFinishListener {
        void openFileFinish();
    }

    // ---- loading --------------------------------------------------------------------------

    /** Reads the file on a background thread, then shows it and reports page 1 of N. */
    public void openFile(final String path, IOfficeListener l) {
        listener = l;
        // The only loading sign in this stub is an ellipsis set as the text, which the parsed
        // content later replaces; the library shows a progress bar instead.
        if (showProgressBar) text.setText("…");
        final Charset cs = txtCharset;
        new Thread(() -> {
            List<String> sections;
            try {
                sections = TextExtractor.extract(path, cs);
            } catch (Throwable t) {
                String name = path == null ? "" : new File(path).getName();
                sections = Arrays.asList(name + "\n\nCannot open this file: " + t.getMessage());
            }
            final List<String> result = sections;
            main.post(() -> {
                if (!disposed) show(result);
            });
        }, "office-text-loader").start();
    }

    private void show(List<String> sections) {
        StringBuilder sb = new StringBuilder();
        List<Integer> starts = new ArrayList<>();
        for (String raw : sections) {
            int len = raw.length();
            while (len > 0 && Character.isWhitespace(raw.charAt(len - 1))) len--;
            String section = raw.substring(0, len);
            if (sb.length() > 0) sb.append("\n\n");
            int units = LINES_PER_PAGE; // force a page break at each section start
            int pos = sb.length();
            sb.append(section);
            while (pos <= sb.length()) {
                int nl = sb.indexOf("\n", pos);
                int end = nl < 0 ? sb.length() : nl;
                if (units >= LINES_PER_PAGE) {
                    starts.add(pos);
                    units = 0;
                }
                units += Math.max(1, (end - pos + CHARS_PER_LINE - 1) / CHARS_PER_LINE);
                if (nl < 0) break;
                pos = nl + 1;
            }
        }
        content = sb.toString();
        String lc = content.toLowerCase(Locale.ROOT);
        lower = lc.length() == content.length() ? lc : content;
        pageStarts = new int[Math.max(1, starts.size())];
        for (int i = 0; i < starts.size(); i++) pageStarts[i] = starts.get(i);
        currentPage = 0;
        match = -1;
        text.setText(content, TextView.BufferType.SPANNABLE);
        scroll.scrollTo(0, 0);
        for (Object f : new ArrayList<>(finishListeners)) {
            if (f instanceof Runnable) ((Runnable) f).run();
            else if (f instanceof OpenFileFinishListener) ((OpenFileFinishListener) f).openFileFinish();
        }
        report(0f);
    }

    // ---- pages ----------------------------------------------------------------------------

    public int getPagesCount() {
        return pageStarts.length;
    }

    /** Scrolls to the 0-based page. */
    public void showPage(int index) {
        int page = Math.max(0, Math.min(index, pageStarts.length - 1));
        scrollToOffset(pageStarts[page]);
        currentPage = page;
        report(fraction());
    }

    /** Slides are pages here. */
    public void showSlide(int index) {
        if (index != currentPage) showPage(index);
    }

    public void scrollByPercent(float percent) {
        int range = scrollRange();
        scroll.scrollTo(0, Math.round(Math.max(0f, Math.min(1f, percent)) * range));
    }

    private void onScrolled() {
        Layout layout = text.getLayout();
        if (layout == null) return;
        int y = Math.max(0, scroll.getScrollY() - text.getTotalPaddingTop());
        int range = scrollRange();
        currentPage = range > 0 && scroll.getScrollY() >= range ? pageStarts.length - 1
                : pageOf(layout.getLineStart(layout.getLineForVertical(y)));
        report(fraction());
    }

    private void scrollToOffset(final int offset) {
        Layout layout = text.getLayout();
        if (layout == null) { // not laid out yet
            text.post(() -> { if (!disposed && text.getLayout() != null) scrollToOffset(offset); });
            return;
        }
        int line = layout.getLineForOffset(Math.min(offset, content.length()));
        jumping = true;
        scroll.scrollTo(0, Math.min(scrollRange(), layout.getLineTop(line) + text.getTotalPaddingTop()));
        jumping = false;
    }

    private int pageOf(int offset) {
        int page = Arrays.binarySearch(pageStarts, offset);
        return page >= 0 ? page : Math.max(0, -page - 2);
    }

    private int scrollRange() {
        return Math.max(0, text.getHeight() - (scroll.getHeight() - scroll.getPaddingTop() - scroll.getPaddingBottom()));
    }

    private float fraction() {
        int range = scrollRange();
        return range <= 0 ? 0f : Math.min(1f, scroll.getScrollY() / (float) range);
    }

    private void report(float progress) {
        if (listener != null && !disposed) listener.onDrawPageCount(currentPage + 1, pageStarts.length, progress);
    }

    // ---- zoom -----------------------------------------------------------------------------

    public void setFitSize(int mode) {
        // In this stub the mode is stored but never read, so it has no effect on layout; the
        // library uses it to choose how pages fit the view.
        fitSize = mode;
    }

    public float getFitZoom() {
        // Always 1 in this stub, whatever the view or content size; the library works out a zoom
        // that fits the page to the view.
        return 1f;
    }

    /** Scales the text size; x and y (zoom centre) are ignored. */
    public void setZoom(float value, int x, int y) {
        zoom = Math.max(0.5f, Math.min(4f, value <= 0 ? 1f : value));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, BASE_TEXT_SP * zoom);
    }

    // ---- search ---------------------------------------------------------------------------

    /** Case-insensitive search from the current page; highlights and shows the first hit. */
    public boolean find(String s) {
        query = s == null ? "" : s.toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            removeHighLight();
            return false;
        }
        int i = lower.indexOf(query, pageStarts[currentPage]);
        if (i < 0) i = lower.indexOf(query);
        return select(i);
    }

    public boolean findForward() {
        if (query.isEmpty()) return false;
        boolean found = select(lower.indexOf(query, match + 1));
        if (!found && listener != null) listener.onFindForwardFail();
        return found;
    }

    public boolean findBackward() {
        if (query.isEmpty()) return false;
        boolean found = match > 0 && select(lower.lastIndexOf(query, match - 1));
        if (!found && listener != null) listener.onFindBackwardFail();
        return found;
    }

    private boolean select(int index) {
        if (index < 0) return false;
        match = index;
        CharSequence cs = text.getText();
        if (cs instanceof Spannable) {
            Spannable sp = (Spannable) cs;
            sp.removeSpan(highlight);
            sp.setSpan(highlight, index, Math.min(content.length(), index + query.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        scrollToOffset(index);
        currentPage = pageOf(index);
        report(fraction());
        return true;
    }

    public void removeHighLight() {
        CharSequence cs = text.getText();
        if (cs instanceof Spannable) ((Spannable) cs).removeSpan(highlight);
        query = "";
        match = -1;
    }

    // ---- lifecycle ------------------------------------------------------------------------

    public void dispose() {
        disposed = true;
        main.removeCallbacksAndMessages(null);
        finishListeners.clear();
        touchListeners.clear();
        listener = null;
        container.removeView(scroll);
    }
}
