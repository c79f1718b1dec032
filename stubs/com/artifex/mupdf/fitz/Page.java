// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), backed by Apache PDFBox.
package com.artifex.mupdf.fitz;

import android.graphics.Bitmap;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFontDescriptor;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;
import org.apache.pdfbox.util.Matrix;

/**
 * Page space is in points with the origin at the top-left of the displayed (crop box, rotated) page,
 * y growing down; a rendering at scale s maps page point (x, y) to pixel (x * s, y * s).
 */
public class Page {
    final PDFDocument doc;
    final PDPage page;

    Page(PDFDocument doc, PDPage page) {
        this.doc = doc;
        this.page = page;
    }

    public Rect getBounds() {
        synchronized (doc) {
            PDRectangle box = page.getCropBox();
            boolean turned = rotation() % 180 != 0;
            return new Rect(0, 0, turned ? box.getHeight() : box.getWidth(), turned ? box.getWidth() : box.getHeight());
        }
    }

    /** Case-insensitive search; one Quad[] per hit, one quad per line the hit spans. */
    public Quad[][] search(String needle) {
        String query = needle == null ? "" : needle.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            return new Quad[0][];
        }
        final StringBuilder text = new StringBuilder();
        final List<TextPosition> glyphs = new ArrayList<>();
        synchronized (doc) {
            try {
                PDFTextStripper stripper = new PDFTextStripper() {
                    private void add(char c, TextPosition at) {
                        boolean blank = Character.isWhitespace(c) || Character.isSpaceChar(c);
                        if (blank && (text.length() == 0 || text.charAt(text.length() - 1) == ' ')) {
                            return;
                        }
                        text.append(blank ? ' ' : Character.toLowerCase(c));
                        glyphs.add(blank ? null : at);
                    }

                    @Override
                    protected void writeString(String string, List<TextPosition> positions) {
                        for (TextPosition p : positions) {
                            String unicode = p.getUnicode();
                            for (int i = 0; unicode != null && i < unicode.length(); i++) {
                                add(unicode.charAt(i), p);
                            }
                        }
                    }

                    @Override
                    protected void writeWordSeparator() {
                        add(' ', null);
                    }

                    @Override
                    protected void writeLineSeparator() {
                        add(' ', null);
                    }
                };
                int number = index() + 1;
                stripper.setSortByPosition(true);
                stripper.setStartPage(number);
                stripper.setEndPage(number);
                stripper.writeText(doc.pd(), new StringWriter());
            } catch (IOException e) {
                throw new RuntimeException("cannot extract text: " + e.getMessage(), e);
            }
        }
        List<Quad[]> hits = new ArrayList<>();
        for (int at = text.indexOf(query); at >= 0; at = text.indexOf(query, at + query.length())) {
            List<Quad> quads = new ArrayList<>();
            float[] line = null;
            TextPosition previous = null;
            for (TextPosition p : glyphs.subList(at, at + query.length())) {
                if (p == null || p == previous) {
                    continue;
                }
                float[] g = glyphBox(p);
                if (line != null && !continues(line, g)) {
                    quads.add(quad(line));
                    line = null;
                }
                line = line == null ? g : new float[]{line[0], line[1], g[2], g[3], line[4], line[5], g[6], g[7], g[8], g[9]};
                previous = p;
            }
            if (line != null) {
                quads.add(quad(line));
            }
            if (!quads.isEmpty()) {
                hits.add(quads.toArray(new Quad[0]));
            }
        }
        return hits.toArray(new Quad[0][]);
    }

    /** The page's glyphs in reading order. */
    public StructuredText toStructuredText() {
        final List<float[]> boxes = new ArrayList<>();
        synchronized (doc) {
            try {
                PDFTextStripper stripper = new PDFTextStripper() {
                    @Override
                    protected void writeString(String string, List<TextPosition> positions) {
                        for (TextPosition p : positions) {
                            if (p.getUnicode() != null && !p.getUnicode().trim().isEmpty()) {
                                boxes.add(glyphBox(p));
                            }
                        }
                    }
                };
                int number = index() + 1;
                stripper.setSortByPosition(true);
                stripper.setStartPage(number);
                stripper.setEndPage(number);
                stripper.writeText(doc.pd(), new StringWriter());
            } catch (IOException e) {
                throw new RuntimeException("cannot extract text: " + e.getMessage(), e);
            }
        }
        return new StructuredText(this, boxes);
    }

    /** A glyph's corners in PDF user space: ul, ur, ll, lr, then its em height vector. */
    float[] glyphBox(TextPosition p) {
        Matrix m = p.getTextMatrix();
        PDRectangle crop = page.getCropBox();
        float ox = m.getTranslateX() + crop.getLowerLeftX(), oy = m.getTranslateY() + crop.getLowerLeftY();
        float ax = p.getEndX() + crop.getLowerLeftX() - ox, ay = p.getEndY() + crop.getLowerLeftY() - oy;
        float ux = m.getShearX(), uy = m.getScaleY();
        float ascent = 0.8f, descent = -0.2f;
        PDFontDescriptor fd = p.getFont() == null ? null : p.getFont().getFontDescriptor();
        if (fd != null && fd.getAscent() > 100 && fd.getAscent() < 1500) {
            ascent = fd.getAscent() / 1000;
        }
        if (fd != null && fd.getDescent() < 0 && fd.getDescent() > -600) {
            descent = fd.getDescent() / 1000;
        }
        return new float[]{ox + ux * ascent, oy + uy * ascent, ox + ax + ux * ascent, oy + ay + uy * ascent,
                ox + ux * descent, oy + uy * descent, ox + ax + ux * descent, oy + ay + uy * descent, ux, uy};
    }

    /** Whether a glyph box follows on the same line as the running line box. */
    static boolean continues(float[] line, float[] g) {
        float em = (float) Math.hypot(line[8], line[9]);
        float dx = line[2] - line[0], dy = line[3] - line[1];
        float length = (float) Math.hypot(dx, dy);
        if (em == 0 || length == 0) {
            return Math.hypot(g[0] - line[2], g[1] - line[3]) < Math.max(em, 1);
        }
        float along = ((g[0] - line[2]) * dx + (g[1] - line[3]) * dy) / length;
        float across = ((g[0] - line[2]) * -dy + (g[1] - line[3]) * dx) / length;
        return Math.abs(across) < em / 2 && along > -em / 2 && along < em * 3;
    }

    Quad quad(float[] b) {
        float[] ul = fromPdf(b[0], b[1]), ur = fromPdf(b[2], b[3]), ll = fromPdf(b[4], b[5]), lr = fromPdf(b[6], b[7]);
        return new Quad(ul[0], ul[1], ur[0], ur[1], ll[0], ll[1], lr[0], lr[1]);
    }

    /** Draws the page at the given scale into a mutable bitmap whose top-left shows page pixel (originX, originY). */
    public void render(Bitmap bitmap, float scale, int originX, int originY) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = renderImage(scale, originX, originY, width, height).getRGB(0, 0, width, height, null, 0, width);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** The whole page at the given scale (1 = one pixel per point). */
    public Bitmap toBitmap(float scale) {
        Rect bounds = getBounds();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(bounds.x1 * scale)), Math.max(1, Math.round(bounds.y1 * scale)),
                Bitmap.Config.ARGB_8888);
        render(bitmap, scale, 0, 0);
        return bitmap;
    }

    BufferedImage renderImage(float scale, int originX, int originY, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setBackground(Color.WHITE);
            g.clearRect(0, 0, width, height);
            g.translate(-originX, -originY);
            synchronized (doc) {
                doc.renderer().renderPageToGraphics(index(), g, scale);
            }
        } catch (IOException e) {
            throw new RuntimeException("cannot render page: " + e.getMessage(), e);
        } finally {
            g.dispose();
        }
        return image;
    }

    /**
     * Does nothing in this stub, unlike MuPDF, where destroy frees the native page; here the
     * PDPage stays reachable through the document.
     */
    public void destroy() {
    }

    int index() {
        int index = doc.pd().getPages().indexOf(page);
        if (index < 0) {
            throw new IllegalStateException("page is no longer in its document");
        }
        return index;
    }

    int rotation() {
        return ((page.getRotation() % 360) + 360) % 360;
    }

    /** Page space to PDF user space. */
    float[] toPdf(float x, float y) {
        PDRectangle b = page.getCropBox();
        switch (rotation()) {
            case 90:
                return new float[]{b.getLowerLeftX() + y, b.getLowerLeftY() + x};
            case 180:
                return new float[]{b.getUpperRightX() - x, b.getLowerLeftY() + y};
            case 270:
                return new float[]{b.getUpperRightX() - y, b.getUpperRightY() - x};
            default:
                return new float[]{b.getLowerLeftX() + x, b.getUpperRightY() - y};
        }
    }

    /** PDF user space to page space. */
    float[] fromPdf(float x, float y) {
        PDRectangle b = page.getCropBox();
        switch (rotation()) {
            case 90:
                return new float[]{y - b.getLowerLeftY(), x - b.getLowerLeftX()};
            case 180:
                return new float[]{b.getUpperRightX() - x, y - b.getLowerLeftY()};
            case 270:
                return new float[]{b.getUpperRightY() - y, b.getUpperRightX() - x};
            default:
                return new float[]{x - b.getLowerLeftX(), b.getUpperRightY() - y};
        }
    }
}
