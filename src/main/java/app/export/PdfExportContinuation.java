/*
 * Performs the page export on whatever dispatcher it is launched with, which is IO when started
 * through ExportLauncherContinuation. It reads the source file, the page list and the output path
 * from ExportViewModel, and if any of them is missing or empty it resumes the waiting continuation
 * with null at once. Otherwise it copies each requested page into a new MuPDF document, saves it
 * to the output path and turns it into a FileItem, or null if anything failed. It then asks the
 * media scanner to scan the output path and passes the result and the continuation to an
 * ActionAdapter through the scan listener.
 */
package app.export;

import android.media.MediaScannerConnection;
import android.text.TextUtils;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.PDFGraftMap;
import com.artifex.mupdf.fitz.PDFObject;

import java.util.Collection;
import java.util.List;

import app.files.FileItem;
import app.fileinfo.FileTasks;
import app.fileinfo.ScanCompletedListener;
import app.pdfmerge.ActionAdapter;
import app.trash.ViewUtils;
import app.context.AppContext;
import pdf.ExportRequest;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

public final class PdfExportContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resumed directly with null on invalid input; otherwise handed to ActionAdapter together with
     * the result.
     */
    public final CancellableContinuation $callback;

    public final ExportViewModel this$0;

    public PdfExportContinuation(ExportViewModel exportViewModel, CancellableContinuation cancellableContinuation, Continuation continuation) {
        super(2, continuation);
        this.$callback = cancellableContinuation;
        this.this$0 = exportViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfExportContinuation(this.this$0, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfExportContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This body has no suspension point, so the state label is never checked.
        ResultKt.throwOnFailure(obj);
        ExportViewModel exportViewModel = this.this$0;
        FileItem sourceFile = exportViewModel.sourceFile;
        CancellableContinuation cancellableContinuation = this.$callback;
        if (sourceFile != null) {
            List selectedPages = exportViewModel.selectedPages;
            // All three inputs are required: a source file, a non-null and non-empty page list,
            // and a non-empty output path.
            if (selectedPages != null && !((Collection) selectedPages).isEmpty() && !TextUtils.isEmpty(exportViewModel.filePath)) {
                FileItem source = exportViewModel.sourceFile;
                // The values are read again from the view model and checked for null before the
                // request is built.
                Intrinsics.checkNotNull(source);
                List pages = exportViewModel.selectedPages;
                Intrinsics.checkNotNull(pages);
                String outputPath = exportViewModel.filePath;
                Intrinsics.checkNotNull(outputPath);
                ExportRequest exportRequest = new ExportRequest(source, pages, outputPath);
                FileItem fileItem;
                if (exportRequest.pages.isEmpty()) {
                    StringDecoder.decode("");
                    fileItem = null;
                } else if (!TextUtils.isEmpty(exportRequest.outputPath)) {
                    System.currentTimeMillis();
                    // The output document and its graft map live for the whole copy and are
                    // destroyed in finally, whether or not saving worked.
                    PDFDocument outputDocument = new PDFDocument();
                    // The graft map lets objects shared by several source pages be copied into the
                    // output document only once.
                    PDFGraftMap graftMap = outputDocument.newPDFGraftMap();
                    // set once the output has been written; a later failure keeps the file
                    boolean saved = false;
                    try {
                        StringDecoder.decode("");
                        exportRequest.pages.size();
                        // If the source is not a PDF, the cast below throws ClassCastException,
                        // and a null document fails checkNotNull; both are caught and leave the
                        // result null.
                        Document document = Document.openDocument(exportRequest.source.path);
                        Intrinsics.checkNotNull(document, StringDecoder.decode(""));
                        PDFDocument sourceDocument = (PDFDocument) document;
                        if (sourceDocument.needsPassword()) {
                            // Password-protected sources are unlocked with the password stored on
                            // the FileItem; the boolean result is ignored.
                            sourceDocument.authenticatePassword(exportRequest.source.password);
                        }
                        for (Number pageNumber : (List<Number>) exportRequest.pages) {
                            // Page numbers the source cannot resolve, which give null or a null
                            // object, are skipped silently, so the output can have fewer pages
                            // than were requested.
                            PDFObject page = sourceDocument.findPage(pageNumber.intValue());
                            if (page != null && !page.isNull()) {
                                // Each output page is a new dictionary holding one name entry plus
                                // five attributes copied from the source page through the graft
                                // map.
                                PDFObject pageDictionary = outputDocument.newDictionary();
                                pageDictionary.put(StringDecoder.decode(""), outputDocument.newName(StringDecoder.decode("")));
                                exportRequest.copyPageAttribute(graftMap, pageDictionary, page, StringDecoder.decode(""));
                                exportRequest.copyPageAttribute(graftMap, pageDictionary, page, StringDecoder.decode(""));
                                exportRequest.copyPageAttribute(graftMap, pageDictionary, page, StringDecoder.decode(""));
                                exportRequest.copyPageAttribute(graftMap, pageDictionary, page, StringDecoder.decode(""));
                                exportRequest.copyPageAttribute(graftMap, pageDictionary, page, StringDecoder.decode(""));
                                // -1 appends, so pages keep the order of the requested list; for
                                // example, [3, 1] yields the source's page 3 followed by its page
                                // 1.
                                outputDocument.insertPage(-1, outputDocument.addObject(pageDictionary));
                                page.destroy();
                            }
                        }
                        sourceDocument.destroy();
                        StringDecoder.decode("");
                        outputDocument.save(exportRequest.outputPath, StringDecoder.decode(""));
                        saved = true;
                        FileTasks.scanPaths(new String[]{exportRequest.outputPath});
                        System.currentTimeMillis();
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                    } catch (Exception e) {
                        // Any failure while opening, copying or saving is logged and swallowed;
                        // the caller sees only a null FileItem.
                        e.printStackTrace();
                        StringDecoder.decode("");
                        e.getMessage();
                    } finally {
                        graftMap.destroy();
                        outputDocument.destroy();
                    }
                    if (saved) {
                        // Built from the output path only when the save completed.
                        fileItem = ViewUtils.createFileItem(exportRequest.outputPath);
                    } else {
                        fileItem = null;
                    }
                } else {
                    StringDecoder.decode("");
                    fileItem = null;
                }
                // The scan runs on every path with valid input, even when fileItem is null, and
                // uses the path from the view model.
                String[] paths = new String[1];
                paths[0] = exportViewModel.filePath;
                Intrinsics.checkNotNull(paths[0]);
                // The continuation is not resumed here; it goes with fileItem into the
                // ActionAdapter that the scan-completed listener wraps.
                ActionAdapter actionAdapter = new ActionAdapter(exportViewModel, fileItem, cancellableContinuation, 1);
                MediaScannerConnection.scanFile(AppContext.getContext(), paths, null, new ScanCompletedListener(actionAdapter));
            } else {
                // A null or empty page list, or an empty output path, resumes the caller with null
                // without touching any file.
                cancellableContinuation.resumeWith(null);
            }
        } else {
            // Reached when no source file is selected.
            cancellableContinuation.resumeWith(null);
        }
        return Unit.INSTANCE;
    }
}
