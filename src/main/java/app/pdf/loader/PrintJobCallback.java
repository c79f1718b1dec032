package app.pdf.loader;

import android.content.Context;
import android.print.PrintManager;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.fileinfo.DocumentHandle;
import app.fileinfo.PdfPrintAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import strings.StringDecoder;

/**
 * Invoked with a boolean result: throws when it is false, otherwise sends the
 * document to the system print service and then closes the document handle.
 */
public final class PrintJobCallback implements Function1 {
    public final PDFAct activity;
    public final String printName;
    public final String fileName;
    public final int pageCount;
    public final DocumentHandle finishCallback;

    public PrintJobCallback(PDFAct activity, String printName, String fileName, int pageCount,
            DocumentHandle finishCallback) {
        this.activity = activity;
        this.printName = printName;
        this.fileName = fileName;
        this.pageCount = pageCount;
        this.finishCallback = finishCallback;
    }

    /**
     * @param o {@code Boolean} result; false aborts with an exception.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            boolean success = (Boolean) o;
            if (!success) {
                String message = StringDecoder.decode("");
                throw new Exception(message);
            }

            Context context = activity;
            PrintManager printer = (PrintManager) (context != null
                    ? context.getSystemService(StringDecoder.decode(""))
                    : null);

            if (printer != null) {
                printer.print(
                        String.valueOf(System.currentTimeMillis()),
                        new PdfPrintAdapter(printName, fileName, pageCount),
                        null
                );
            }

            finishCallback.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
