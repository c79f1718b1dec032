// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), backed by Apache PDFBox.
package com.artifex.mupdf.fitz;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceCMYK;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceGray;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary;

/** Coordinates are in page space (see {@link Page}); flags are the PDF annotation flags (2 = hidden, 4 = print). */
public class PDFAnnotation {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_LINK = 1;
    public static final int TYPE_FREE_TEXT = 2;
    public static final int TYPE_LINE = 3;
    public static final int TYPE_SQUARE = 4;
    public static final int TYPE_CIRCLE = 5;
    public static final int TYPE_POLYGON = 6;
    public static final int TYPE_POLY_LINE = 7;
    public static final int TYPE_HIGHLIGHT = 8;
    public static final int TYPE_UNDERLINE = 9;
    public static final int TYPE_SQUIGGLY = 10;
    public static final int TYPE_STRIKE_OUT = 11;
    public static final int TYPE_REDACT = 12;
    public static final int TYPE_STAMP = 13;
    public static final int TYPE_CARET = 14;
    public static final int TYPE_INK = 15;

    static final String[] SUBTYPES = {"Text", "Link", "FreeText", "Line", "Square", "Circle", "Polygon", "PolyLine", "Highlight",
            "Underline", "Squiggly", "StrikeOut", "Redact", "Stamp", "Caret", "Ink"};

    final PDFPage page;
    final PDAnnotation annotation;

    PDFAnnotation(PDFPage page, PDAnnotation annotation) {
        this.page = page;
        this.annotation = annotation;
    }

    /**
     * Annotation subtypes missing from SUBTYPES, such as Popup or FileAttachment, give -1 in this
     * stub, while MuPDF has type codes of its own for them.
     */
    public int getType() {
        String subtype = annotation.getSubtype();
        for (int i = 0; i < SUBTYPES.length; i++) {
            if (SUBTYPES[i].equals(subtype)) {
                return i;
            }
        }
        return -1;
    }

    public String getAuthor() {
        return annotation.getCOSObject().getString(COSName.T);
    }

    public void setAuthor(String author) {
        annotation.getCOSObject().setString(COSName.T, author);
        touch();
    }

    public int getFlags() {
        return annotation.getAnnotationFlags();
    }

    public void setFlags(int flags) {
        annotation.setAnnotationFlags(flags);
        touch();
    }

    public Date getModificationDate() {
        Calendar date = annotation.getCOSObject().getDate(COSName.M);
        return date == null ? null : date.getTime();
    }

    public Rect getRect() {
        PDRectangle r = annotation.getRectangle();
        if (r == null) {
            return new Rect(0, 0, 0, 0);
        }
        float[] a = page.fromPdf(r.getLowerLeftX(), r.getLowerLeftY());
        float[] b = page.fromPdf(r.getUpperRightX(), r.getUpperRightY());
        return new Rect(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }

    public void setRect(Rect rect) {
        float[] a = page.toPdf(rect.x0, rect.y0);
        float[] b = page.toPdf(rect.x1, rect.y1);
        annotation.setRectangle(new PDRectangle(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.abs(b[0] - a[0]), Math.abs(b[1] - a[1])));
        touch();
    }

    /** 1 (gray), 3 (RGB) or 4 (CMYK) components in 0..1. */
    public void setColor(float[] color) {
        annotation.setColor(new PDColor(color, color.length == 1 ? PDDeviceGray.INSTANCE : color.length == 4 ? PDDeviceCMYK.INSTANCE : PDDeviceRGB.INSTANCE));
        touch();
    }

    public float[] getColor() {
        PDColor color = annotation.getColor();
        return color == null ? new float[0] : color.getComponents();
    }

    public void setOpacity(float opacity) {
        annotation.getCOSObject().setFloat(COSName.CA, opacity);
        touch();
    }

    public void setBorder(float width) {
        PDBorderStyleDictionary style = new PDBorderStyleDictionary();
        style.setWidth(width);
        annotation.getCOSObject().setItem(COSName.BS, style);
        touch();
    }

    /** Ink strokes, each as x0, y0, x1, y1, ... */
    public void setInkList(float[][] strokes) {
        COSArray list = new COSArray();
        for (float[] stroke : strokes) {
            COSArray points = new COSArray();
            for (int i = 0; i + 1 < stroke.length; i += 2) {
                add(points, stroke[i], stroke[i + 1]);
            }
            list.add(points);
        }
        annotation.getCOSObject().setItem(COSName.INKLIST, list);
        touch();
    }

    /** Text-markup areas (highlight, underline, strike-out, squiggly). */
    public void setQuadPoints(Quad[] quads) {
        COSArray points = new COSArray();
        for (Quad q : quads) {
            add(points, q.ul_x, q.ul_y);
            add(points, q.ur_x, q.ur_y);
            add(points, q.ll_x, q.ll_y);
            add(points, q.lr_x, q.lr_y);
        }
        annotation.getCOSObject().setItem(COSName.QUADPOINTS, points);
        touch();
    }

    /** Fits the rectangle around the ink or quad points and regenerates the appearance stream. */
    public void update() {
        synchronized (page.doc) {
            COSDictionary dict = annotation.getCOSObject();
            COSArray source = dict.getCOSArray(COSName.INKLIST) != null ? dict.getCOSArray(COSName.INKLIST) : dict.getCOSArray(COSName.QUADPOINTS);
            float[] box = bounds(source, null);
            if (box != null) {
                COSDictionary style = dict.getCOSDictionary(COSName.BS);
                float pad = (style != null ? new PDBorderStyleDictionary(style).getWidth() : 1) + 1;
                annotation.setRectangle(new PDRectangle(box[0] - pad, box[1] - pad, box[2] - box[0] + 2 * pad, box[3] - box[1] + 2 * pad));
            }
            annotation.constructAppearances(page.doc.pd());
            touch();
        }
    }

    void touch() {
        annotation.setModifiedDate(Calendar.getInstance());
        page.doc.modified = true;
    }

    private void add(COSArray array, float x, float y) {
        float[] p = page.toPdf(x, y);
        array.add(new COSFloat(p[0]));
        array.add(new COSFloat(p[1]));
    }

    private static float[] bounds(COSArray array, float[] box) {
        for (int i = 0; array != null && i < array.size(); i++) {
            Object item = array.getObject(i);
            if (item instanceof COSArray) {
                box = bounds((COSArray) item, box);
            } else if (item instanceof COSNumber && i % 2 == 1 && array.getObject(i - 1) instanceof COSNumber) {
                float x = ((COSNumber) array.getObject(i - 1)).floatValue(), y = ((COSNumber) item).floatValue();
                box = box == null ? new float[]{x, y, x, y}
                        : new float[]{Math.min(box[0], x), Math.min(box[1], y), Math.max(box[2], x), Math.max(box[3], y)};
            }
        }
        return box;
    }
}
