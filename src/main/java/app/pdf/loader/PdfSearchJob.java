package app.pdf.loader;

import android.text.TextUtils;

import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Quad;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.views.viewer.MyPDFView;

import java.util.Collection;

import app.dialog.SearchRepository;
import quarevel.DocumentSession;
import search.PdfSearchResult;
import strings.StringDecoder;

public final class PdfSearchJob extends vh.g_2 implements bi.p_2 {
   public final PDFAct pdfAct;
   public final String query;
   public final SearchRepository searchRepo;
   public int label;

   public PdfSearchJob(SearchRepository repo, PDFAct act, String q, th.e_2 completion) {
      super(2, completion);
      this.pdfAct = act;
      this.query = q;
      this.searchRepo = repo;
   }

   @Override
   public final th.e_2 create(Object value, th.e_2 completion) {
      String query = this.query;
      return new PdfSearchJob(this.searchRepo, this.pdfAct, query, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((PdfSearchJob) this.create((li.w) p1, (th.e_2) p2)).invokeSuspend(ph.y_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      uh.a_2 suspended = uh.a_2.COROUTINE_SUSPENDED;
      PdfSearchResult result;
      switch (this.label) {
         case 0:
            ci.i_2.t($result);
            result = null;
            MyPDFView pdfView = PDFAct.getBinding(this.pdfAct).pdfView;
            String query = this.query;
            if (pdfView.document != null && !TextUtils.isEmpty(query)) {
               PdfSearchResult found = new PdfSearchResult();
               DocumentSession doc = pdfView.document;
               ci.j_2.p(doc);
               int pc = doc.pageCount;

               // Search every page and keep the pages that have at least one hit
               for (int i = 0; i < pc; ++i) {
                  DocumentSession session = pdfView.document;
                  ci.j_2.p(session);
                  Quad[][] hits;
                  synchronized (session) {
                     if (session.page == null) {
                        hits = null;
                     } else {
                        session.loadPage(i);
                        Page page = session.page;
                        ci.j_2.p(page);
                        hits = page.search(query);
                     }
                  }

                  if (hits != null && hits.length != 0) {
                     ((Collection) found.pages).add(Integer.valueOf(i));
                     ((Collection) found.quads).add(hits);
                  }
               }

               if (!((Collection) found.pages).isEmpty()) {
                  found.currentPage = ((Number) found.pages.get(0)).intValue();
                  found.currentHit = 0;
               }

               result = found;
               pdfView.setPdfSearchResult(found);
            }

            ri.d_2 defaultDispatcher = li.f0_2.a;
            li.g1_2 mainDispatcher = qi.s_2.a;
            ApplyPageStateCoroutine block = new ApplyPageStateCoroutine(this.pdfAct, result, this.searchRepo, null);
            this.label = 1;
            if (th.g_2.k0(this, mainDispatcher, block) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ci.i_2.t($result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      return ph.y_2.a;
   }
}
