// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), backed by Apache PDFBox.
package com.artifex.mupdf.fitz;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

/**
 * A picture to place on a PDF page. JPEG files are embedded as they are; other formats are decoded
 * (ImageIO, else Android's BitmapFactory) and stored losslessly. getOrientation() is 0 when unknown,
 * 1 upright, 2 when the stored picture must be turned 90 degrees counter-clockwise to stand upright,
 * 3 turned 180 degrees, 4 turned 90 degrees clockwise, 5 to 8 the mirrored variants (from JPEG EXIF data).
 */
public class Image {
    private static final int[] FROM_EXIF = {0, 1, 5, 3, 7, 6, 4, 8, 2};

    private final File file;
    private final boolean jpeg;
    private BufferedImage pixels;
    private final int width;
    private final int height;
    private final int orientation;

    public Image(String filename) {
        file = new File(filename);
        int w = 0, h = 0;
        String format = null;
        try (ImageInputStream in = ImageIO.createImageInputStream(file)) {
            Iterator<ImageReader> readers = in == null ? null : ImageIO.getImageReaders(in);
            if (readers != null && readers.hasNext()) {
                ImageReader reader = readers.next();
                try {
                    reader.setInput(in);
                    w = reader.getWidth(0);
                    h = reader.getHeight(0);
                    format = reader.getFormatName();
                } finally {
                    reader.dispose();
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("cannot read image " + filename + ": " + e.getMessage(), e);
        }
        // Formats are read only through ImageIO and then Android's BitmapFactory, so this stub
        // accepts only what those two can decode, unlike MuPDF, which decodes image files with its
        // own built-in decoders.
        if (format == null) {
            Bitmap bitmap = BitmapFactory.decodeFile(filename);
            if (bitmap == null) {
                throw new RuntimeException("unknown image format: " + filename);
            }
            pixels = toBufferedImage(bitmap);
            w = pixels.getWidth();
            h = pixels.getHeight();
        }
        jpeg = "jpeg".equalsIgnoreCase(format) || "jpg".equalsIgnoreCase(format);
        width = w;
        height = h;
        int exif = jpeg ? exifOrientation(file) : 0;
        orientation = exif >= 0 && exif < FROM_EXIF.length ? FROM_EXIF[exif] : 0;
    }

    public Image(Bitmap bitmap) {
        file = null;
        jpeg = false;
        pixels = toBufferedImage(bitmap);
        width = pixels.getWidth();
        height = pixels.getHeight();
        orientation = 1;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getOrientation() {
        return orientation;
    }

    PDImageXObject toXObject(PDDocument document) throws IOException {
        if (pixels != null) {
            return LosslessFactory.createFromImage(document, pixels);
        }
        if (jpeg) {
            try (InputStream in = new FileInputStream(file)) {
                return JPEGFactory.createFromStream(document, in);
            }
        }
        BufferedImage decoded = ImageIO.read(file);
        if (decoded == null) {
            throw new IOException("cannot decode " + file);
        }
        return LosslessFactory.createFromImage(document, decoded);
    }

    private static BufferedImage toBufferedImage(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, bitmap.hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, w, h, argb, 0, w);
        return image;
    }

    /** The EXIF orientation tag (1..8) of a JPEG file, 0 when it has none. */
    static int exifOrientation(File jpegFile) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(jpegFile))) {
            if (in.readUnsignedShort() != 0xFFD8) {
                return 0;
            }
            while (true) {
                int marker = in.readUnsignedShort();
                if ((marker & 0xFF00) != 0xFF00 || marker == 0xFFDA || marker == 0xFFD9) {
                    return 0;
                }
                byte[] segment = new byte[in.readUnsignedShort() - 2];
                in.readFully(segment);
                if (marker == 0xFFE1 && segment.length > 14 && new String(segment, 0, 6, "ISO-8859-1").equals("Exif\0\0")) {
                    boolean little = segment[6] == 'I';
                    int ifd = 6 + (int) read(segment, 10, 4, little);
                    int entries = (int) read(segment, ifd, 2, little);
                    for (int i = 0; i < entries; i++) {
                        int entry = ifd + 2 + 12 * i;
                        if (read(segment, entry, 2, little) == 0x0112) {
                            return (int) read(segment, entry + 8, 2, little);
                        }
                    }
                    return 0;
                }
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private static long read(byte[] b, int at, int size, boolean little) {
        long value = 0;
        for (int i = 0; i < size; i++) {
            value |= (long) (b[at + i] & 0xFF) << (8 * (little ? i : size - 1 - i));
        }
        return value;
    }
}
