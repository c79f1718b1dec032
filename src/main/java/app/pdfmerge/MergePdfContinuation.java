/*
 * Merges the view model's selected PDF files into one document at its output path, then has the
 * media scanner index that path and reports through the cancellable continuation. With a non-empty
 * list and a path, it builds a MergeRequest; if at least two files are listed it opens each with
 * its password, grafts every found page into a new PDFDocument and saves it, and a successful save
 * yields a FileItem for the output. The scan runs in every case where the list and path are
 * present, and its listener wraps an ActionAdapter holding the view model, that FileItem (null
 * when nothing was saved) and the continuation. Otherwise the continuation is resumed straight
 * away.
 */
package app.pdfmerge;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import app.context.AppContext;
import app.fileinfo.FileTasks;
import app.fileinfo.ScanCompletedListener;
import app.files.FileItem;
import app.storage.MergeRequest;
import strings.StringDecoder;
import app.trash.ViewUtils;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.PDFGraftMap;
import com.artifex.mupdf.fitz.PDFObject;
import com.prilaria.tools.all.core.DocumentManagerApp;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

public final class MergePdfContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfMergeViewModel viewModel;
    public final CancellableContinuation continuation;

    public MergePdfContinuation(PdfMergeViewModel pdfMergeViewModel, CancellableContinuation cancellableContinuation, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pdfMergeViewModel;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body never suspends, so invoke runs it once and returns Unit; the merge result
        // reaches the caller later through the continuation, not this return value.
        MergePdfContinuation mergePdfContinuation = (MergePdfContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        mergePdfContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MergePdfContinuation(this.viewModel, this.continuation, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PdfMergeViewModel pdfMergeViewModel = this.viewModel;
        List pages = pdfMergeViewModel.pages;
        boolean hasPages = false;
        // A null list and an empty list are treated alike: both skip the merge and the scan.
        if (pages != null && !pages.isEmpty()) {
            hasPages = true;
        }
        CancellableContinuation cancellableContinuation = this.continuation;
        // TextUtils.isEmpty is true for both null and "", so the checkNotNull calls below cannot
        // fail once this test passes.
        if (hasPages && !TextUtils.isEmpty(pdfMergeViewModel.outputPath)) {
            List selectedPages = pdfMergeViewModel.pages;
            Intrinsics.checkNotNull(selectedPages);
            String outputPath = pdfMergeViewModel.outputPath;
            Intrinsics.checkNotNull(outputPath);
            MergeRequest mergeRequest = new MergeRequest(selectedPages, outputPath);
            FileItem fileItem = null;
            // A merge needs at least two files and a target path
            if (((List) mergeRequest.files).size() >= 2 && !TextUtils.isEmpty((String) mergeRequest.outputPath)) {
                System.currentTimeMillis();
                // The merged document is created before the try so the finally block destroys it
                // whether saving succeeded or an exception was thrown.
                PDFDocument mergedDocument = new PDFDocument();
                // Set only after save returns, so an exception from any file leaves it false and
                // fileItem stays null.
                boolean saved = false;
                try {
                    StringDecoder.decode("");
                    ((List) mergeRequest.files).size();
                    // Files are processed in list order and their pages in page order; for
                    // example, two files of 3 and 2 pages give a 5-page result, pages 1 to 3 of
                    // the first followed by pages 1 to 2 of the second.
                    for (FileItem file : (List<FileItem>) mergeRequest.files) {
                        Document openDocument = Document.openDocument(file.path);
                        Intrinsics.checkNotNull(openDocument, StringDecoder.decode(""));
                        // A file that is not a PDF makes this cast throw ClassCastException, which
                        // the catch below takes, abandoning the whole merge.
                        PDFDocument sourceDocument = (PDFDocument) openDocument;
                        sourceDocument.authenticatePassword(file.password);
                        int countPages = sourceDocument.countPages();
                        // A fresh graft map per source file lets objects shared by that file's
                        // pages be copied into the merged document once; it is destroyed together
                        // with the source.
                        PDFGraftMap newPDFGraftMap = mergedDocument.newPDFGraftMap();
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        // Graft every page of the source into the merged document
                        for (int pageIndex = 0; pageIndex < countPages; pageIndex++) {
                            PDFObject findPage = sourceDocument.findPage(pageIndex);
                            // Pages that cannot be found are skipped without notice, so the result
                            // can have fewer pages than the sources together.
                            if (findPage != null && !findPage.isNull()) {
                                // Each page gets a new dictionary in the merged document;
                                // graftEntry copies selected entries of the source page into it
                                // before it is added as an object and inserted.
                                PDFObject newDictionary = mergedDocument.newDictionary();
                                newDictionary.put(StringDecoder.decode(""), mergedDocument.newName(StringDecoder.decode("")));
                                mergeRequest.graftEntry(newPDFGraftMap, newDictionary, findPage, StringDecoder.decode(""));
                                mergeRequest.graftEntry(newPDFGraftMap, newDictionary, findPage, StringDecoder.decode(""));
                                mergeRequest.graftEntry(newPDFGraftMap, newDictionary, findPage, StringDecoder.decode(""));
                                mergeRequest.graftEntry(newPDFGraftMap, newDictionary, findPage, StringDecoder.decode(""));
                                mergeRequest.graftEntry(newPDFGraftMap, newDictionary, findPage, StringDecoder.decode(""));
                                // insertPage with -1 appends at the end, which keeps the source
                                // order.
                                mergedDocument.insertPage(-1, mergedDocument.addObject(newDictionary));
                                findPage.destroy();
                            }
                        }
                        sourceDocument.destroy();
                        newPDFGraftMap.destroy();
                    }
                    StringDecoder.decode("");
                    String saveOptions = StringDecoder.decode("");
                    mergedDocument.save((String) mergeRequest.outputPath, saveOptions);
                    saved = true;
                    System.currentTimeMillis();
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                } catch (Exception e) {
                    // The error is only printed; the caller learns of it only through fileItem
                    // staying null.
                    e.printStackTrace();
                    StringDecoder.decode("");
                    e.getMessage();
                } finally {
                    mergedDocument.destroy();
                }
                if (saved) {
                    fileItem = ViewUtils.createFileItem((String) mergeRequest.outputPath);
                }
            } else {
                StringDecoder.decode("");
            }
            // The scan runs even when the merge was skipped or failed, using the view model's
            // output path, which is the same string the request was built with.
            FileTasks fileTasks = FileTasks.INSTANCE;
            String[] paths = new String[1];
            String scanPath = pdfMergeViewModel.outputPath;
            Intrinsics.checkNotNull(scanPath);
            paths[0] = scanPath;
            DocumentManagerApp.Companion.getClass();
            Context context = AppContext.getContext();
            ActionAdapter actionAdapter = new ActionAdapter(pdfMergeViewModel, fileItem, cancellableContinuation, 0);
            fileTasks.getClass();
            // scanFile returns at once; the listener later runs the ActionAdapter that holds the
            // continuation, so this method returns before the waiting caller is resumed.
            MediaScannerConnection.scanFile(context, paths, null, new ScanCompletedListener(actionAdapter));
        } else {
            cancellableContinuation.resumeWith(null);
        }
        return Unit.INSTANCE;
    }
}
