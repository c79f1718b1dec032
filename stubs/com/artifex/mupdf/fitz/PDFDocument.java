// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), backed by Apache PDFBox.
package com.artifex.mupdf.fitz;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageTree;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.PDEncryption;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.encryption.StandardSecurityHandler;
import org.apache.pdfbox.rendering.PDFRenderer;

/**
 * needsPassword() tells whether the file could not be opened without a password; it stays true after a
 * successful authenticatePassword(). save() options are MuPDF-style "key=value" pairs separated by commas:
 * encrypt=rc4-40|rc4-128|aes-128|aes-256|keep|none, decrypt, user-password=..., owner-password=...;
 * without them an encrypted document is written back encrypted as it was, with the passwords it was
 * authenticated with (an owner password never given is replaced by a random one). The document in
 * memory stays decrypted and usable after any save.
 */
public class PDFDocument extends Document {
    private final File file;
    private final byte[] data;
    private PDDocument pd;
    private PDFRenderer renderer;
    private final boolean locked;
    private String userPassword;
    private String ownerPassword;
    private String keptMethod;
    private int keptPermissions;
    boolean modified;

    public PDFDocument() {
        file = null;
        data = null;
        locked = false;
        pd = new PDDocument();
    }

    PDFDocument(File file, byte[] data) {
        this.file = file;
        this.data = data;
        boolean needs = false;
        try {
            pd = load("");
        } catch (InvalidPasswordException e) {
            needs = true;
        } catch (IOException e) {
            throw new RuntimeException("cannot open document: " + e.getMessage(), e);
        }
        locked = needs;
    }

    private PDDocument load(String password) throws IOException {
        PDDocument d = file != null ? PDDocument.load(file, password) : PDDocument.load(data, password);
        if (d.isEncrypted()) {
            PDEncryption e = d.getEncryption();
            keptMethod = e.getVersion() >= 4 ? (e.getLength() > 128 ? "aes-256" : "aes-128") : (e.getLength() > 40 ? "rc4-128" : "rc4-40");
            keptPermissions = e.getPermissions();
            boolean owner;
            try {
                COSArray ids = d.getDocument().getDocumentID();
                byte[] id = ids != null && ids.getObject(0) instanceof COSString ? ((COSString) ids.getObject(0)).getBytes() : new byte[0];
                owner = new StandardSecurityHandler().isOwnerPassword(password, e.getUserKey(), e.getOwnerKey(), e.getPermissions(), id,
                        e.getRevision(), e.getLength() / 8, e.isEncryptMetaData());
            } catch (IOException | RuntimeException x) {
                owner = d.getCurrentAccessPermission().isOwnerPermission();
            }
            if (owner) {
                ownerPassword = password;
            } else {
                userPassword = password;
            }
        }
        return d;
    }

    PDDocument pd() {
        if (pd == null) {
            throw new IllegalStateException(locked ? "document needs a password" : "document was destroyed");
        }
        return pd;
    }

    synchronized PDFRenderer renderer() {
        if (renderer == null) {
            renderer = new PDFRenderer(pd());
        }
        return renderer;
    }

    @Override
    public boolean needsPassword() {
        return locked;
    }

    @Override
    public synchronized boolean authenticatePassword(String password) {
        if (password == null) {
            password = "";
        }
        if (pd != null && keptMethod == null) {
            return true;
        }
        if (file == null && data == null) {
            return false;
        }
        try {
            PDDocument d = load(password);
            if (pd == null) {
                pd = d;
            } else {
                d.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public synchronized int countPages() {
        return pd().getNumberOfPages();
    }

    @Override
    public synchronized Page loadPage(int number) {
        return new PDFPage(this, pd().getPage(number));
    }

    public synchronized PDFObject findPage(int number) {
        return new PDFObject(this, pd().getPage(number).getCOSObject());
    }

    public synchronized void insertPage(int at, PDFObject page) {
        if (!(page.cos instanceof COSDictionary)) {
            throw new IllegalArgumentException("page must be a dictionary");
        }
        COSDictionary dict = (COSDictionary) page.cos;
        dict.setItem(COSName.TYPE, COSName.PAGE);
        PDPageTree pages = pd().getPages();
        if (at < 0 || at >= pages.getCount()) {
            pages.add(new PDPage(dict));
        } else {
            pages.insertBefore(new PDPage(dict), pages.get(at));
        }
        modified = true;
    }

    public synchronized void deletePage(int number) {
        pd().removePage(number);
        modified = true;
    }

    public PDFGraftMap newPDFGraftMap() {
        return new PDFGraftMap(this);
    }

    public void graftPage(int at, PDFDocument source, int sourcePage) {
        newPDFGraftMap().graftPage(at, source, sourcePage);
    }

    public PDFObject newDictionary() {
        return new PDFObject(this, new COSDictionary());
    }

    public PDFObject newName(String name) {
        return new PDFObject(this, COSName.getPDFName(name));
    }

    public PDFObject addObject(PDFObject object) {
        if (object.cos != null) {
            object.cos.setDirect(false);
        }
        return new PDFObject(this, object.cos);
    }

    public synchronized PDFObject addImage(Image image) {
        try {
            return new PDFObject(this, image.toXObject(pd()).getCOSObject());
        } catch (IOException e) {
            throw new RuntimeException("cannot add image: " + e.getMessage(), e);
        }
    }

    public synchronized PDFObject addPage(Rect mediabox, int rotate, PDFObject resources, Buffer contents) {
        COSDictionary page = new COSDictionary();
        page.setItem(COSName.TYPE, COSName.PAGE);
        page.setItem(COSName.MEDIA_BOX, new PDRectangle(Math.min(mediabox.x0, mediabox.x1), Math.min(mediabox.y0, mediabox.y1),
                Math.abs(mediabox.x1 - mediabox.x0), Math.abs(mediabox.y1 - mediabox.y0)).getCOSArray());
        if (rotate % 360 != 0) {
            page.setInt(COSName.ROTATE, rotate);
        }
        page.setItem(COSName.RESOURCES, resources != null && !resources.isNull() ? resources.cos : new COSDictionary());
        COSStream stream = pd().getDocument().createCOSStream();
        try (OutputStream out = stream.createOutputStream(COSName.FLATE_DECODE)) {
            if (contents != null) {
                out.write(contents.asByteArray());
            }
        } catch (IOException e) {
            throw new RuntimeException("cannot write page contents: " + e.getMessage(), e);
        }
        page.setItem(COSName.CONTENTS, stream);
        return new PDFObject(this, page);
    }

    public boolean hasUnsavedChanges() {
        return modified;
    }

    public synchronized void save(String path, String options) {
        PDDocument d = pd();
        Map<String, String> opts = new HashMap<>();
        if (options != null) {
            for (String item : options.split(",")) {
                int eq = item.indexOf('=');
                String key = (eq < 0 ? item : item.substring(0, eq)).trim();
                if (!key.isEmpty()) {
                    opts.put(key, eq < 0 ? "yes" : item.substring(eq + 1));
                }
            }
        }
        // Only encrypt, decrypt, user-password and owner-password are read here; other MuPDF write
        // options such as garbage, compress or incremental are parsed but ignored in this stub,
        // whereas MuPDF applies them to the file it writes.
        String encrypt = opts.get("encrypt");
        String decrypt = opts.get("decrypt");
        StandardProtectionPolicy policy = null;
        if ((decrypt != null && !decrypt.equals("no")) || "none".equals(encrypt) || "no".equals(encrypt)) {
            policy = null;
        } else if (encrypt != null && !encrypt.equals("keep")) {
            policy = policy(opts.get("owner-password"), opts.get("user-password"), encrypt, new AccessPermission());
        } else if (keptMethod != null) {
            String owner = ownerPassword != null ? ownerPassword : UUID.randomUUID().toString();
            policy = policy(owner, userPassword != null ? userPassword : locked ? owner : "", keptMethod, new AccessPermission(keptPermissions));
        }
        File target = new File(path).getAbsoluteFile();
        File plain = new File(target.getParentFile(), "." + target.getName() + "." + System.nanoTime() + ".tmp");
        File sealed = new File(plain.getPath() + "2");
        try {
            d.setAllSecurityToBeRemoved(true);
            d.save(plain);
            if (policy != null) {
                try (PDDocument copy = PDDocument.load(plain)) {
                    copy.protect(policy);
                    copy.save(sealed);
                }
                Files.move(sealed.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                plain.delete();
            } else {
                Files.move(plain.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            modified = false;
        } catch (IOException e) {
            throw new RuntimeException("cannot save document: " + e.getMessage(), e);
        } finally {
            plain.delete();
            sealed.delete();
        }
    }

    private static StandardProtectionPolicy policy(String owner, String user, String method, AccessPermission permissions) {
        StandardProtectionPolicy policy = new StandardProtectionPolicy(owner == null ? "" : owner, user == null ? "" : user, permissions);
        policy.setEncryptionKeyLength(method.startsWith("rc4-40") ? 40 : method.endsWith("128") ? 128 : 256);
        policy.setPreferAES(!method.startsWith("rc4"));
        return policy;
    }

    @Override
    public synchronized void destroy() {
        if (pd != null) {
            try {
                pd.close();
            } catch (IOException ignored) {
            }
        }
        pd = null;
        renderer = null;
    }
}
