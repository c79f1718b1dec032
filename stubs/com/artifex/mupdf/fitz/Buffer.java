// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), backed by Apache PDFBox.
package com.artifex.mupdf.fitz;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class Buffer {
    /**
     * Bytes are kept in a Java ByteArrayOutputStream here, while MuPDF's Buffer wraps a native
     * buffer.
     */
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public Buffer() {
    }

    public synchronized void writeBytes(byte[] data) {
        bytes.write(data, 0, data.length);
    }

    public synchronized void writeLine(String line) {
        writeBytes(line.getBytes(StandardCharsets.UTF_8));
        bytes.write('\n');
    }

    public synchronized int getLength() {
        return bytes.size();
    }

    public synchronized byte[] asByteArray() {
        return bytes.toByteArray();
    }

    @Override
    public String toString() {
        return new String(asByteArray(), StandardCharsets.UTF_8);
    }
}
