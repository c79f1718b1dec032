// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), backed by Apache PDFBox.
package com.artifex.mupdf.fitz;

import java.util.Arrays;
import java.util.List;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNull;
import org.apache.pdfbox.cos.COSObject;

/** A PDF value of one document; get() on a page dictionary also finds the attributes it inherits. */
public class PDFObject {
    static final List<String> INHERITABLE = Arrays.asList("Resources", "MediaBox", "CropBox", "Rotate");

    final PDFDocument doc;
    final COSBase cos;

    PDFObject(PDFDocument doc, COSBase cos) {
        this.doc = doc;
        this.cos = cos instanceof COSObject ? ((COSObject) cos).getObject() : cos;
    }

    public boolean isNull() {
        return cos == null || cos instanceof COSNull;
    }

    public PDFObject get(String key) {
        COSBase value = null;
        if (cos instanceof COSDictionary) {
            COSName name = COSName.getPDFName(key);
            COSDictionary dict = (COSDictionary) cos;
            value = dict.getDictionaryObject(name);
            if (value == null && INHERITABLE.contains(key) && COSName.PAGE.equals(dict.getCOSName(COSName.TYPE))) {
                COSBase parent = dict.getDictionaryObject(COSName.PARENT);
                for (int depth = 0; value == null && parent instanceof COSDictionary && depth < 64; depth++) {
                    value = ((COSDictionary) parent).getDictionaryObject(name);
                    parent = ((COSDictionary) parent).getDictionaryObject(COSName.PARENT);
                }
            }
        }
        return new PDFObject(doc, value);
    }

    public void put(String key, PDFObject value) {
        if (!(cos instanceof COSDictionary)) {
            throw new IllegalStateException("not a dictionary");
        }
        if (value == null || value.isNull()) {
            ((COSDictionary) cos).removeItem(COSName.getPDFName(key));
        } else {
            ((COSDictionary) cos).setItem(COSName.getPDFName(key), value.cos);
        }
        if (doc != null) {
            doc.modified = true;
        }
    }

    /**
     * Does nothing in this stub, unlike MuPDF, where destroy releases the native object reference.
     */
    public void destroy() {
    }

    @Override
    public String toString() {
        return String.valueOf(cos);
    }
}
