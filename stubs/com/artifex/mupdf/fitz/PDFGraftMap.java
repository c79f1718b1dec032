// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), backed by Apache PDFBox.
package com.artifex.mupdf.fitz;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.IdentityHashMap;
import java.util.Map;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNull;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.io.IOUtils;

/**
 * Deep-copies objects of other documents into one destination document; an object copied twice through
 * the same map is copied once. References to page-tree nodes (an annotation's /P, a link's target page)
 * are not followed: they are dropped, so copying one page never drags in the rest of its document.
 */
public class PDFGraftMap {
    private final PDFDocument dst;
    private final Map<COSBase, COSBase> copies = new IdentityHashMap<>();

    PDFGraftMap(PDFDocument dst) {
        this.dst = dst;
    }

    /**
     * Does nothing in this stub, unlike MuPDF, where destroy frees the native graft map; the
     * copies map is released only when this object is garbage-collected.
     */
    public void destroy() {
    }

    public PDFObject graftObject(PDFObject object) {
        synchronized (dst) {
            try {
                return new PDFObject(dst, copy(object.cos, true));
            } catch (IOException e) {
                throw new RuntimeException("cannot graft object: " + e.getMessage(), e);
            }
        }
    }

    public void graftPage(int at, PDFDocument source, int sourcePage) {
        PDFObject page = source.findPage(sourcePage);
        COSDictionary out = new COSDictionary();
        synchronized (dst) {
            try {
                COSDictionary in = (COSDictionary) page.cos;
                for (Map.Entry<COSName, COSBase> e : in.entrySet()) {
                    COSBase v = COSName.PARENT.equals(e.getKey()) ? null : copy(e.getValue(), false);
                    if (v != null) {
                        out.setItem(e.getKey(), v);
                    }
                }
                for (String key : PDFObject.INHERITABLE) {
                    COSName name = COSName.getPDFName(key);
                    COSBase v = out.containsKey(name) ? null : copy(page.get(key).cos, false);
                    if (v != null) {
                        out.setItem(name, v);
                    }
                }
            } catch (IOException e) {
                throw new RuntimeException("cannot graft page: " + e.getMessage(), e);
            }
        }
        dst.insertPage(at, new PDFObject(dst, out));
    }

    private COSBase copy(COSBase base, boolean root) throws IOException {
        if (base instanceof COSObject) {
            base = ((COSObject) base).getObject();
        }
        if (base == null || base instanceof COSNull) {
            return null;
        }
        if (!(base instanceof COSDictionary) && !(base instanceof COSArray)) {
            return base;
        }
        COSBase done = copies.get(base);
        if (done != null) {
            return done;
        }
        if (base instanceof COSArray) {
            COSArray in = (COSArray) base;
            COSArray out = new COSArray();
            copies.put(base, out);
            for (int i = 0; i < in.size(); i++) {
                COSBase v = copy(in.get(i), false);
                out.add(v == null ? COSNull.NULL : v);
            }
            return out;
        }
        COSDictionary in = (COSDictionary) base;
        COSName type = in.getCOSName(COSName.TYPE);
        boolean pageNode = COSName.PAGE.equals(type) || COSName.PAGES.equals(type);
        if (pageNode && !root) {
            return null;
        }
        COSDictionary out = in instanceof COSStream ? dst.pd().getDocument().createCOSStream() : new COSDictionary();
        copies.put(base, out);
        for (Map.Entry<COSName, COSBase> e : in.entrySet()) {
            COSBase v = pageNode && COSName.PARENT.equals(e.getKey()) ? null : copy(e.getValue(), false);
            if (v != null) {
                out.setItem(e.getKey(), v);
            }
        }
        if (in instanceof COSStream) {
            try (InputStream raw = ((COSStream) in).createRawInputStream(); OutputStream to = ((COSStream) out).createRawOutputStream()) {
                IOUtils.copy(raw, to);
            }
        }
        return out;
    }
}
