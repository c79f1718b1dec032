package app.pdf.edit;

import com.artifex.mupdf.fitz.PDFAnnotation;

/**
 * The annotation a tool of the bottom bar adds: free-hand ink, or a text markup.
 */
public enum EditType {
    DEFAULT(PDFAnnotation.TYPE_INK),
    HIGHLIGHT(PDFAnnotation.TYPE_HIGHLIGHT),
    UNDERLINE(PDFAnnotation.TYPE_UNDERLINE),
    STRIKE_OUT(PDFAnnotation.TYPE_STRIKE_OUT);

    public final int annotationType;

    EditType(int annotationType) {
        this.annotationType = annotationType;
    }
}
