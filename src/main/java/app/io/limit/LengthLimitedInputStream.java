/*
 * Wraps an input stream and counts the bytes its read methods return, so reaching end of stream
 * before expectedLength bytes throws an IOException instead of ending quietly.
 */
package app.io.limit;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public LengthLimitedInputStream(InputStream input, long expectedLength) {
        super(input);
        this.expectedLength = expectedLength;
    }

    /** Adds a read count; at end of stream it fails if fewer bytes than expected have arrived. */
    public void recordRead(int result) throws IOException {
        // Example: with expectedLength 100, reading 60 bytes and then hitting end of stream throws
        // with "expected: 100, but read: 60"; reading more than expected never fails.
        if (result >= 0) {
            bytesRead += result;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException(
                    "Failed to read all expected data, expected: " + expectedLength + ", but read: " + bytesRead);
        }
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports at least the bytes still expected, even when the wrapped stream has fewer ready.
        long remaining = Math.max(expectedLength - bytesRead, in.available());
        return (int) remaining;
    }

    @Override
    public synchronized int read() throws IOException {
        int b = super.read();
        recordRead(b >= 0 ? 1 : -1);
        return b;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Routes through the three-argument read so each array read is counted once.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int count) throws IOException {
        int result = super.read(buffer, offset, count);
        recordRead(result);
        return result;
    }
}
