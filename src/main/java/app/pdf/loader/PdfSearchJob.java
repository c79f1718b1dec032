/*
 * Searches every page of the document open in the PDF view for the query, gathers the pages that
 * have matches and their hit quads into a PdfSearchResult, and stores that result on the view. It
 * then switches to the main dispatcher and runs ApplyPageStateCoroutine with the result and the
 * progress dialog. create copies the captured activity, query and dialog into a fresh instance for
 * each run, and invoke builds that instance and starts invokeSuspend. label records whether the
 * job is starting (0) or resuming after the main-thread step (1).
 */
package app.pdf.loader;

import android.text.TextUtils;

import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Quad;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.views.viewer.MyPDFView;

import java.util.Collection;

import app.dialog.ProgressDialog;
import quarevel.DocumentSession;
import search.PdfSearchResult;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class PdfSearchJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PDFAct pdfAct;
   public final String query;
   public final ProgressDialog searchRepo;
   /**
    * Holds 0 before the first run and 1 once the main-thread step has been handed off;
    * invokeSuspend throws on any other value.
    */
   public int label;

   public PdfSearchJob(ProgressDialog repo, PDFAct act, String q, Continuation completion) {
      super(2, completion);
      this.pdfAct = act;
      this.query = q;
      this.searchRepo = repo;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String query = this.query;
      return new PdfSearchJob(this.searchRepo, this.pdfAct, query, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((PdfSearchJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PdfSearchResult result;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            // Stays null when no session is open or the query is empty, and that null is still
            // passed to ApplyPageStateCoroutine, so the main-thread step runs in every case.
            result = null;
            MyPDFView pdfView = PDFAct.viewerBinding(this.pdfAct).pdfView;
            String query = this.query;
            if (pdfView.session != null && !TextUtils.isEmpty(query)) {
               PdfSearchResult found = new PdfSearchResult();
               DocumentSession doc = pdfView.session;
               Intrinsics.checkNotNull(doc);
               // The page count is read once, so the loop covers only the pages that existed when
               // the search began.
               int pc = doc.pageCount;

               // Search every page and keep the pages that have at least one hit
               for (int i = 0; i < pc; ++i) {
                  // The session is read again for each page and locked, so loadPage and the search
                  // on its current page are not interleaved with other code that synchronizes on
                  // the same session.
                  DocumentSession session = pdfView.session;
                  Intrinsics.checkNotNull(session);
                  Quad[][] hits;
                  synchronized (session) {
                     // If the document is gone, the page counts as having no hits and the loop
                     // moves on to the next page.
                     if (session.document == null) {
                        hits = null;
                     } else {
                        session.loadPage(i);
                        Page page = session.page;
                        Intrinsics.checkNotNull(page);
                        hits = page.search(query);
                     }
                  }

                  // pages and quads grow together, so quads at index k holds the hits for page
                  // pages.get(k); for example, hits on pages 2 and 5 give pages [2, 5] and quads
                  // [hits2, hits5].
                  if (hits != null && hits.length != 0) {
                     ((Collection) found.pages).add(Integer.valueOf(i));
                     ((Collection) found.quads).add(hits);
                  }
               }

               // With at least one hit, the selection starts on the first matching page (page 2 in
               // the example above) at hit 0; with no hits, currentPage and currentHit keep
               // whatever values PdfSearchResult starts with.
               if (!((Collection) found.pages).isEmpty()) {
                  found.currentPage = ((Number) found.pages.get(0)).intValue();
                  found.currentHit = 0;
               }

               result = found;
               // The result is stored on the view even when it holds no pages.
               pdfView.setPdfSearchResult(found);
            }

            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            ApplyPageStateCoroutine block = new ApplyPageStateCoroutine(this.pdfAct, result, this.searchRepo, null);
            // label is set before withContext so that a suspended call resumes in case 1.
            this.label = 1;
            if (BuildersKt.withContext(mainDispatcher, block, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure($result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      return Unit.INSTANCE;
   }
}
