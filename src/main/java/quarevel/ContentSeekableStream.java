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
 * or from a file path. Seeking is done by skipping within the current stream.
 */
public final class ContentSeekableStream implements SeekableInputStream {
    public InputStream stream;
    public long position;
    public boolean skipUnsupported = false;
    public long length;

    public ContentSeekableStream(Context context, Uri contentUri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(contentUri);
        if (inputStream != null) {
            this.length = inputStream.available();
            this.setStream(inputStream);
        }
    }

    public ContentSeekableStream(String filePath) {
        try {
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
                    this.stream.skip(offset - this.position);
                } catch (IOException e) {
                    this.skipUnsupported = true;
                }
            }
            if (this.skipUnsupported) {
                this.setStream(this.stream);
                this.stream.skip(offset);
            }
        } else if (offset > this.position) {
            this.stream.skip(offset - this.position);
        }
        this.position = offset;
        return offset;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
