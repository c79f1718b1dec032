package app.pdfmerge;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import app.context.AppContext;
import app.fileinfo.FileTasks;
import app.fileinfo.ScanCompletionListener;
import app.files.FileItem;
import app.storage.MergeRequest;
import app.strings.StringDecoder;
import app.trash.ViewUtils;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.PDFGraftMap;
import com.artifex.mupdf.fitz.PDFObject;
import com.prilaria.tools.all.core.DocumentManagerApp;

import java.util.List;

public final class MergePdfContinuation extends vh.g_2 implements bi.p_2 {
    public final PdfMergeViewModel viewModel;
    public final li.g_2 continuation;

    public MergePdfContinuation(PdfMergeViewModel pdfMergeViewModel, li.g_2 cancellableContinuation, th.e_2 continuation) {
        super(2, continuation);
        this.viewModel = pdfMergeViewModel;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        MergePdfContinuation mergePdfContinuation = (MergePdfContinuation) create((li.w) scope, (th.e_2) completion);
        ph.y_2 unit = ph.y_2.a;
        mergePdfContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final th.e_2 create(Object value, th.e_2 completion) {
        return new MergePdfContinuation(this.viewModel, this.continuation, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        uh.a_2 coroutineSingletons = uh.a_2.COROUTINE_SUSPENDED;
        ci.i_2.t(result);
        PdfMergeViewModel pdfMergeViewModel = this.viewModel;
        List pages = pdfMergeViewModel.pages;
        boolean hasPages = false;
        if (pages != null && !pages.isEmpty()) {
            hasPages = true;
        }
        li.g_2 cancellableContinuation = this.continuation;
        if (hasPages && !TextUtils.isEmpty(pdfMergeViewModel.outputPath)) {
            List selectedPages = pdfMergeViewModel.pages;
            ci.j_2.p(selectedPages);
            String outputPath = pdfMergeViewModel.outputPath;
            ci.j_2.p(outputPath);
            MergeRequest mergeRequest = new MergeRequest(selectedPages, outputPath);
            FileItem fileItem = null;
            // A merge needs at least two files and a target path
            if (((List) mergeRequest.files).size() >= 2 && !TextUtils.isEmpty((String) mergeRequest.outputPath)) {
                System.currentTimeMillis();
                PDFDocument mergedDocument = new PDFDocument();
                boolean saved = false;
                try {
                    StringDecoder.decode("");
                    ((List) mergeRequest.files).size();
                    for (FileItem file : (List<FileItem>) mergeRequest.files) {
                        Document openDocument = Document.openDocument(file.path);
                        ci.j_2.q(openDocument, StringDecoder.decode(""));
                        PDFDocument sourceDocument = (PDFDocument) openDocument;
                        sourceDocument.authenticatePassword(file.password);
                        int countPages = sourceDocument.countPages();
                        PDFGraftMap newPDFGraftMap = mergedDocument.newPDFGraftMap();
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        // Graft every page of the source into the merged document
                        for (int pageIndex = 0; pageIndex < countPages; pageIndex++) {
                            PDFObject findPage = sourceDocument.findPage(pageIndex);
                            if (findPage != null && !findPage.isNull()) {
                                PDFObject newDictionary = mergedDocument.newDictionary();
                                newDictionary.put(StringDecoder.decode(""), mergedDocument.newName(StringDecoder.decode("")));
                                mergeRequest.graftEntry(newPDFGraftMap, newDictionary, findPage, StringDecoder.decode(""));
                                mergeRequest.graftEntry(newPDFGraftMap, newDictionary, findPage, StringDecoder.decode(""));
                                mergeRequest.graftEntry(newPDFGraftMap, newDictionary, findPage, StringDecoder.decode(""));
                                mergeRequest.graftEntry(newPDFGraftMap, newDictionary, findPage, StringDecoder.decode(""));
                                mergeRequest.graftEntry(newPDFGraftMap, newDictionary, findPage, StringDecoder.decode(""));
                                mergedDocument.insertPage(-1, mergedDocument.addObject(newDictionary));
                                findPage.destroy();
                            }
                        }
                    }
                    StringDecoder.decode("");
                    String saveOptions = StringDecoder.decode("");
                    mergedDocument.save((String) mergeRequest.outputPath, saveOptions);
                    saved = true;
                    System.currentTimeMillis();
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                } catch (Exception e) {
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
            FileTasks fileTasks = FileTasks.INSTANCE;
            String[] paths = new String[1];
            String scanPath = pdfMergeViewModel.outputPath;
            ci.j_2.p(scanPath);
            paths[0] = scanPath;
            DocumentManagerApp.Companion.getClass();
            Context context = AppContext.get();
            ActionAdapter actionAdapter = new ActionAdapter(pdfMergeViewModel, fileItem, cancellableContinuation, 0);
            fileTasks.getClass();
            MediaScannerConnection.scanFile(context, paths, null, new ScanCompletionListener(actionAdapter));
        } else {
            cancellableContinuation.resumeWith(null);
        }
        return ph.y_2.a;
    }
}
