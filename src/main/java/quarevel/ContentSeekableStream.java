package quarevel;

import android.content.Context;
import android.net.Uri;

import com.artifex.mupdf.fitz.SeekableInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A MuPDF SeekableInputStream over an InputStream opened from an Android content URI
 * or from a file path. Seeking is done by skipping within the current stream, or within the
 * stream opened again at its start when the current one can't skip back.
 */
public final class ContentSeekableStream implements SeekableInputStream {
    public InputStream stream;
    public long position;
    public boolean skipUnsupported = false;
    public long length;
    public Context context;
    public Uri contentUri;
    public String filePath;

    public ContentSeekableStream(Context context, Uri contentUri) throws IOException {
        this.context = context;
        this.contentUri = contentUri;
        InputStream inputStream = context.getContentResolver().openInputStream(contentUri);
        if (inputStream != null) {
            // available() need not be the whole length of a content stream: found at the first seek from the end
            this.length = -1;
            this.setStream(inputStream);
        }
    }

    public ContentSeekableStream(String filePath) {
        try {
            this.filePath = filePath;
            File file = new File(filePath);
            InputStream inputStream = new FileInputStream(file);
            this.length = inputStream.available();
            this.setStream(inputStream);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final void setStream(InputStream inputStream) {
        try {
            if (this.stream != null) {
                this.stream.close();
                this.stream = null;
            }
            this.stream = inputStream;
            this.position = 0;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final long position() {
        return this.position;
    }

    public final int read(byte[] buffer) throws IOException {
        int bytesRead = this.stream.read(buffer);
        if (bytesRead > 0) {
            this.position += bytesRead;
        } else if (bytesRead < 0 && this.length < 0) {
            this.length = this.position;
        }
        return bytesRead;
    }

    public final long seek(long offset, int whence) throws IOException {
        long newPosition = this.position;
        switch (whence) {
            case 0:
                break;
            case 1:
                offset += newPosition;
                break;
            case 2:
                if (this.length < 0) {
                    byte[] buffer = new byte[16384];
                    while (true) {
                        int bytesRead = this.stream.read(buffer);
                        if (bytesRead == -1) {
                            break;
                        }
                        this.position += bytesRead;
                    }
                    this.length = this.position;
                }
                long streamLength = this.length;
                offset += streamLength;
                break;
            default:
                offset = newPosition;
                break;
        }
        if (offset < this.position) {
            if (!this.skipUnsupported) {
                try {
                    this.position += this.stream.skip(offset - this.position);
                } catch (IOException e) {
                    this.skipUnsupported = true;
                }
            }
            // A stream that can't skip back is opened again and skipped forward from its start
            if (offset < this.position) {
                this.skipUnsupported = true;
                this.setStream(this.contentUri != null ? this.context.getContentResolver().openInputStream(this.contentUri) : new FileInputStream(this.filePath));
            }
        }
        while (offset > this.position) {
            long skipped = this.stream.skip(offset - this.position);
            if (skipped <= 0) {
                if (this.stream.read() < 0) {
                    break;
                }
                skipped = 1;
            }
            this.position += skipped;
        }
        return this.position;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
