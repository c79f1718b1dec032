package quarevel;

import com.artifex.mupdf.fitz.Buffer;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.PDFObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Extended PDFDocument class that provides additional functionality for image-related PDF operations.
 * Contains a buffer for PDF content and a utility method for float formatting.
 */
public final class ImagePdfDocument extends PDFDocument {
    public static final int defaultFlags = 0;
    public PDFObject resources;
    public Buffer contentBuffer = new Buffer();

    public static BigDecimal formatFloat(float value) {
        return new BigDecimal(String.valueOf(value)).setScale(6, RoundingMode.HALF_DOWN);
    }
}
