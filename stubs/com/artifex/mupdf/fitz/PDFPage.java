// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), backed by Apache PDFBox.
package com.artifex.mupdf.fitz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;

public class PDFPage extends Page {
    PDFPage(PDFDocument doc, PDPage page) {
        super(doc, page);
    }

    /** The page's annotations except popups, in page order; never null. */
    public PDFAnnotation[] getAnnotations() {
        synchronized (doc) {
            List<PDFAnnotation> list = new ArrayList<>();
            for (PDAnnotation a : annotations()) {
                if (!"Popup".equals(a.getSubtype())) {
                    list.add(new PDFAnnotation(this, a));
                }
            }
            return list.toArray(new PDFAnnotation[0]);
        }
    }

    /** A new annotation of a PDFAnnotation.TYPE_* kind, printable, with an empty rectangle until update() or setRect(). */
    public PDFAnnotation createAnnotation(int type) {
        if (type < 0 || type >= PDFAnnotation.SUBTYPES.length) {
            throw new IllegalArgumentException("unknown annotation type " + type);
        }
        synchronized (doc) {
            COSDictionary dict = new COSDictionary();
            dict.setItem(COSName.TYPE, COSName.ANNOT);
            dict.setName(COSName.SUBTYPE, PDFAnnotation.SUBTYPES[type]);
            dict.setDate(COSName.CREATION_DATE, Calendar.getInstance());
            try {
                PDAnnotation annotation = PDAnnotation.createAnnotation(dict);
                annotation.setRectangle(new PDRectangle(0, 0, 0, 0));
                annotation.setPrinted(true);
                annotation.setPage(page);
                List<PDAnnotation> list = annotations();
                list.add(annotation);
                page.setAnnotations(list);
                PDFAnnotation result = new PDFAnnotation(this, annotation);
                result.touch();
                return result;
            } catch (IOException e) {
                throw new RuntimeException("cannot create annotation: " + e.getMessage(), e);
            }
        }
    }

    public void deleteAnnotation(PDFAnnotation annotation) {
        synchronized (doc) {
            List<PDAnnotation> list = annotations();
            for (int i = list.size() - 1; i >= 0; i--) {
                COSDictionary dict = list.get(i).getCOSObject();
                if (dict == annotation.annotation.getCOSObject() || dict == annotation.annotation.getCOSObject().getDictionaryObject(COSName.POPUP)) {
                    list.remove(i);
                }
            }
            page.setAnnotations(list);
            doc.modified = true;
        }
    }

    private List<PDAnnotation> annotations() {
        try {
            return new ArrayList<>(page.getAnnotations());
        } catch (IOException e) {
            throw new RuntimeException("cannot read annotations: " + e.getMessage(), e);
        }
    }
}
