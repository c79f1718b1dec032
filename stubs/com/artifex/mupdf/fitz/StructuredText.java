// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), backed by Apache PDFBox.
package com.artifex.mupdf.fitz;

import java.util.ArrayList;
import java.util.List;

/** The glyphs of one page in reading order; every glyph makes its own block. */
public class StructuredText {
    private final Page page;
    private final List<float[]> glyphs;

    StructuredText(Page page, List<float[]> glyphs) {
        this.page = page;
        this.glyphs = glyphs;
    }

    /**
     * Does nothing in this stub; MuPDF's destroy frees the native page text.
     */
    public void destroy() {
    }

    public TextBlock[] getBlocks() {
        TextBlock[] blocks = new TextBlock[glyphs.size()];
        for (int i = 0; i < blocks.length; i++) {
            blocks[i] = new TextBlock(page.quad(glyphs.get(i)).toRect());
        }
        return blocks;
    }

    /** The text between the glyphs nearest to a and to b, one quad per line. */
    public Quad[] highlight(Point a, Point b) {
        if (glyphs.isEmpty()) {
            return new Quad[0];
        }
        int from = nearest(a);
        int to = nearest(b);
        if (from > to) {
            int t = from;
            from = to;
            to = t;
        }
        List<Quad> quads = new ArrayList<>();
        float[] line = null;
        for (float[] g : glyphs.subList(from, to + 1)) {
            if (line != null && !Page.continues(line, g)) {
                quads.add(page.quad(line));
                line = null;
            }
            line = line == null ? g : new float[]{line[0], line[1], g[2], g[3], line[4], line[5], g[6], g[7], g[8], g[9]};
        }
        if (line != null) {
            quads.add(page.quad(line));
        }
        return quads.toArray(new Quad[0]);
    }

    private int nearest(Point p) {
        int best = 0;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < glyphs.size(); i++) {
            Rect r = page.quad(glyphs.get(i)).toRect();
            double dx = p.x < r.x0 ? r.x0 - p.x : p.x > r.x1 ? p.x - r.x1 : 0;
            double dy = p.y < r.y0 ? r.y0 - p.y : p.y > r.y1 ? p.y - r.y1 : 0;
            double distance = dx * dx + dy * dy * 4;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    /**
     * Holds only bbox here; MuPDF's TextBlock also carries its lines.
     */
    public static class TextBlock {
        public Rect bbox;

        TextBlock(Rect bbox) {
            this.bbox = bbox;
        }
    }
}
