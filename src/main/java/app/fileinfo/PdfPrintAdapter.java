/*
 * Feeds an existing PDF file to the Android print framework. Layout reports a document info built
 * from the name, or fails when the page count is zero; write copies the file's bytes unchanged
 * into the descriptor the framework supplies. Both callbacks check cancellation first and tolerate
 * null callbacks.
 */
package app.fileinfo;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileOutputStream;
import strings.StringDecoder;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final String documentName;
    public final String filePath;
    /**
     * Only compared with zero in onLayout; it is not passed into the PrintDocumentInfo.
     */
    public final int pageCount;

    public PdfPrintAdapter(String str, String str2, int i) {
        this.documentName = str;
        this.filePath = str2;
        this.pageCount = i;
    }


    @Override
    public final void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes2, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle bundle) {
        boolean cancelled = false;
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            cancelled = true;
        }
        if (cancelled) {
            if (layoutResultCallback != null) {
                layoutResultCallback.onLayoutCancelled();
                return;
            }
            return;
        }
        int i = this.pageCount;

        // A zero page count fails layout with a decoded message instead of describing an empty
        // document.
        if (i == 0) {
            if (layoutResultCallback != null) {
                String decoded = StringDecoder.decode("");
                layoutResultCallback.onLayoutFailed(decoded);
                return;
            }
            return;
        }

        String str = this.documentName;

        // A blank name such as "  " is replaced by the current time in milliseconds, as a decimal
        // string, so the print job still has a name.
        if (StringsKt.isBlank(str)) {
            str = String.valueOf(System.currentTimeMillis());
        }


        PrintDocumentInfo printDocumentInfo = new PrintDocumentInfo.Builder(str).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
        if (layoutResultCallback != null) {
            // Passing true marks the content as changed, so the framework will ask for it through
            // onWrite.
            layoutResultCallback.onLayoutFinished(printDocumentInfo, true);
        }
    }


    @Override
    public final void onWrite(PageRange[] pageRangeArr, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        boolean cancelled = false;
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            cancelled = true;
        }
        if (cancelled) {
            if (writeResultCallback != null) {
                writeResultCallback.onWriteCancelled();
                return;
            }
            return;
        }

        Exception failure;
        try {
            File file = new File(this.filePath);

            // The whole file is read into memory before writing, so a missing or unreadable file
            // throws here and is reported through onWriteFailed.
            byte[] bytes = FilesKt.readBytes(file);
            // A null descriptor makes the FileOutputStream constructor throw NullPointerException,
            // which the outer catch reports as a write failure.
            FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptor != null ? parcelFileDescriptor.getFileDescriptor() : null);

            try {
                fileOutputStream.write(bytes, 0, bytes.length);
            } catch (Throwable writeError) {
                // Close the stream, keeping the write error as the one reported.
                CloseableKt.closeFinally(fileOutputStream, writeError);
                throw writeError;
            }
            CloseableKt.closeFinally(fileOutputStream, null);


            if (writeResultCallback != null) {
                PageRange pageRange = PageRange.ALL_PAGES;

                // The entire file is always written, so the result claims all pages whatever
                // ranges were requested.
                writeResultCallback.onWriteFinished(new PageRange[]{pageRange});
            }
            return;
        } catch (Exception e) {
            failure = e;
        }


        if (writeResultCallback != null) {
            writeResultCallback.onWriteFailed(failure.toString());
        }
    }
}
