// Plain stand-in for the office renderer library: not the library itself, only what this app calls.
package com.wxiwei.office.macro;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Pulls plain readable text out of a file; each returned section starts on a new page. */
final class TextExtractor {
    /**
     * Text past this many characters is cut off with a "(truncated)" note, and sheet rows stop
     * being added once a sheet reaches it, whereas the library shows the whole document.
     */
    private static final int MAX_CHARS = 4_000_000;
    private static final Pattern NUMBER = Pattern.compile("(\\d+)\\.xml$");
    private static final Pattern ENTITY = Pattern.compile("&(#x[0-9a-fA-F]+|#\\d+|lt|gt|amp|quot|apos);");
    private static final Pattern SI = Pattern.compile("<si>(.*?)</si>|<si/>", Pattern.DOTALL);
    private static final Pattern T = Pattern.compile("<t(?:\\s[^>]*)?>([^<]*)</t>");
    private static final Pattern ROW = Pattern.compile("<row\\b[^>]*?(?:/>|>(.*?)</row>)", Pattern.DOTALL);
    private static final Pattern CELL = Pattern.compile("<c\\b([^>]*?)(?:/>|>(.*?)</c>)", Pattern.DOTALL);
    private static final Pattern V = Pattern.compile("<v>([^<]*)</v>");
    private static final Pattern REF = Pattern.compile("\\br=\"([A-Z]+)\\d+\"");
    private static final Pattern TYPE = Pattern.compile("\\bt=\"(\\w+)\"");

    private TextExtractor() {
    }

    static List<String> extract(String path, Charset txtCharset) throws IOException {
        File file = new File(path);
        if (!file.isFile()) throw new IOException("File not found: " + path);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        List<String> out = new ArrayList<>();
        switch (ext) {
            case "docx": case "docm": case "dotx":
                try (ZipFile zip = new ZipFile(file)) {
                    // Only the text runs of the main document part are kept, with paragraph, tab
                    // and break marks, so headers, footers, notes, images, tables and formatting
                    // are lost, all of which the library lays out.
                    out.add(runs(entry(zip, "word/document.xml"), "w"));
                }
                break;
            case "pptx": case "pptm": case "ppsx":
                try (ZipFile zip = new ZipFile(file)) {
                    int n = 1;
                    // Each slide becomes a titled block of its DrawingML text in slide-number
                    // order; layouts, pictures and shapes are dropped, which the library draws.
                    for (String part : numbered(zip, "ppt/slides/slide").values()) {
                        out.add("Slide " + n++ + "\n\n" + runs(entry(zip, part), "a"));
                    }
                }
                break;
            case "xlsx": case "xlsm":
                try (ZipFile zip = new ZipFile(file)) {
                    List<String> shared = sharedStrings(zip);
                    int n = 1;
                    for (String part : numbered(zip, "xl/worksheets/sheet").values()) {
                        // Cells show their stored values as written, shared-string and inline text
                        // included, with no number or date formatting, so a date cell shows its
                        // stored number rather than the formatted date the library displays.
                        out.add("Sheet " + n++ + "\n\n" + sheet(entry(zip, part), shared));
                    }
                }
                break;
            // These older binary formats yield only a notice with the file's name, type and byte
            // size, not its content, whereas the library opens and renders them.
            case "doc": case "xls": case "ppt": case "dot": case "pps":
                out.add(name + "\n\n(" + ext.toUpperCase(Locale.ROOT) + " file, " + file.length()
                        + " bytes: this format cannot be shown as text here.)");
                break;
            default:
                out.add(decodeText(readAll(new FileInputStream(file)), txtCharset));
        }
        if (out.isEmpty()) out.add(name);
        return out;
    }

    private static String decodeText(byte[] b, Charset cs) {
        int n = b.length;
        if (n >= 3 && (b[0] & 0xff) == 0xEF && (b[1] & 0xff) == 0xBB && (b[2] & 0xff) == 0xBF) {
            return cap(new String(b, 3, n - 3, StandardCharsets.UTF_8));
        }
        if (n >= 2 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xFE) return cap(new String(b, 2, n - 2, StandardCharsets.UTF_16LE));
        if (n >= 2 && (b[0] & 0xff) == 0xFE && (b[1] & 0xff) == 0xFF) return cap(new String(b, 2, n - 2, StandardCharsets.UTF_16BE));
        return cap(new String(b, cs).replace("\r\n", "\n").replace('\r', '\n'));
    }

    private static String cap(String s) {
        return s.length() <= MAX_CHARS ? s : s.substring(0, MAX_CHARS) + "\n\n(truncated)";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[16384];
            for (int r; (r = is.read(buf)) > 0; ) bos.write(buf, 0, r);
            return bos.toByteArray();
        }
    }

    private static String entry(ZipFile zip, String name) throws IOException {
        ZipEntry e = zip.getEntry(name);
        if (e == null) return "";
        return new String(readAll(zip.getInputStream(e)), StandardCharsets.UTF_8);
    }

    /** Parts like prefix1.xml, prefix2.xml ... in numeric order. */
    private static TreeMap<Integer, String> numbered(ZipFile zip, String prefix) {
        TreeMap<Integer, String> parts = new TreeMap<>();
        for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
            String n = en.nextElement().getName();
            if (!n.startsWith(prefix) || n.indexOf('/', prefix.length()) >= 0) continue;
            Matcher m = NUMBER.matcher(n);
            if (m.find()) parts.put(Integer.parseInt(m.group(1)), n);
        }
        return parts;
    }

    /** Text runs of WordprocessingML ("w") or DrawingML ("a") with paragraph, tab and break marks. */
    private static String runs(String xml, String ns) {
        Pattern p = Pattern.compile("<" + ns + ":t(?:\\s[^>]*)?>([^<]*)</" + ns + ":t>|<" + ns
                + ":(tab|br|cr)\\b[^>]*/>|</" + ns + ":p>");
        StringBuilder sb = new StringBuilder();
        Matcher m = p.matcher(xml);
        while (m.find()) {
            if (m.group(1) != null) sb.append(unescape(m.group(1)));
            else if ("tab".equals(m.group(2))) sb.append('\t');
            else sb.append('\n');
        }
        return cap(sb.toString().trim());
    }

    private static List<String> sharedStrings(ZipFile zip) throws IOException {
        List<String> list = new ArrayList<>();
        Matcher si = SI.matcher(entry(zip, "xl/sharedStrings.xml"));
        while (si.find()) list.add(si.group(1) == null ? "" : allT(si.group(1)));
        return list;
    }

    private static String allT(String xml) {
        StringBuilder sb = new StringBuilder();
        Matcher t = T.matcher(xml);
        while (t.find()) sb.append(unescape(t.group(1)));
        return sb.toString();
    }

    private static String sheet(String xml, List<String> shared) {
        StringBuilder sb = new StringBuilder();
        Matcher row = ROW.matcher(xml);
        while (row.find() && sb.length() < MAX_CHARS) {
            if (row.group(1) != null) {
                Matcher c = CELL.matcher(row.group(1));
                int col = 0;
                while (c.find()) {
                    String attrs = c.group(1), body = c.group(2) == null ? "" : c.group(2);
                    Matcher r = REF.matcher(attrs);
                    int target = r.find() ? column(r.group(1)) : col;
                    for (; col < target; col++) sb.append('\t');
                    Matcher t = TYPE.matcher(attrs);
                    String type = t.find() ? t.group(1) : "";
                    Matcher v = V.matcher(body);
                    String value = v.find() ? unescape(v.group(1)) : "";
                    if ("s".equals(type)) {
                        try {
                            int i = Integer.parseInt(value.trim());
                            value = i >= 0 && i < shared.size() ? shared.get(i) : "";
                        } catch (NumberFormatException ignored) {
                            value = "";
                        }
                    } else if ("inlineStr".equals(type)) {
                        value = allT(body);
                    }
                    sb.append(value);
                }
            }
            sb.append('\n');
        }
        return cap(sb.toString().trim());
    }

    private static int column(String letters) {
        int n = 0;
        for (int i = 0; i < letters.length(); i++) n = n * 26 + (letters.charAt(i) - 'A' + 1);
        return n - 1;
    }

    private static String unescape(String s) {
        if (s.indexOf('&') < 0) return s;
        Matcher m = ENTITY.matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String e = m.group(1), r;
            switch (e) {
                case "lt": r = "<"; break;
                case "gt": r = ">"; break;
                case "amp": r = "&"; break;
                case "quot": r = "\""; break;
                case "apos": r = "'"; break;
                default:
                    try {
                        int cp = e.startsWith("#x") ? Integer.parseInt(e.substring(2), 16) : Integer.parseInt(e.substring(1));
                        r = new String(Character.toChars(cp));
                    } catch (RuntimeException ex) {
                        r = m.group();
                    }
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(r));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
