/*
 * Comparator over PDFAnnotation objects, keyed on getModificationDate.
 */
package comparators;

import com.artifex.mupdf.fitz.PDFAnnotation;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders annotations by when they were last changed: 5 oldest first, 4 newest first.
 */
public final class AnnotationComparator implements Comparator {
    public final int kind;

    public AnnotationComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        Date a = ((PDFAnnotation) first).getModificationDate();
        Date b = ((PDFAnnotation) second).getModificationDate();
        // An annotation with no modification date counts as time 0, so it sorts as the oldest.
        long timeA = a != null ? a.getTime() : 0L;
        long timeB = b != null ? b.getTime() : 0L;
        // Only kind 4 reverses the order. Every other kind, not just 5, sorts oldest first. For
        // example, times 100 and 200 under kind 4 give compare(200, 100) = 1.
        return this.kind == 4 ? Long.compare(timeB, timeA) : Long.compare(timeA, timeB);
    }
}
