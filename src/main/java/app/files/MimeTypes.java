/*
 * Maps mime type strings to the app's category codes, icons and labels, and derives a mime type
 * from a file path through Android's MimeTypeMap. isSupported and categoryOf check the same
 * fourteen named constants plus any type that starts with a decoded prefix, which categoryOf
 * treats as image. The file scan uses these codes both to pick lists and as map keys.
 */
package app.files;

import android.webkit.MimeTypeMap;

import strings.StringDecoder;

import com.prilaria.tools.all.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class MimeTypes {

    /**
     * These fields are not final, and the literals are only their starting values.
     */
    public static String DOC = "application/msword";
    /**
     * Holds no state, since every method here is static.
     */
    public static final MimeTypes INSTANCE =  new MimeTypes();
    public static String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    public static String DOCX_TEMPLATE = "application/vnd.openxmlformats-officedocument.wordprocessingml.template";
    public static String PDF = "application/pdf";
    public static String PPT = "application/vnd.ms-powerpoint";
    public static String PPTM = "application/vnd.ms-powerpoint.presentation.macroenabled.12";
    public static String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    public static String PPT_ALT = "application/powerpoint";
    public static String PPT_X_OLD = "application/x-mspowerpoint";
    public static String TEXT = "text/plain";
    public static String XLS = "application/vnd.ms-excel";
    public static String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    public static String XLSX_TEMPLATE = "application/vnd.openxmlformats-officedocument.spreadsheetml.template";
    public static String MS_POWERPOINT = "application/mspowerpoint";
    /**
     * The six category codes in ascending order, set in the static block.
     */
    public static final Integer[] CATEGORIES;

    // categories: 1 pdf, 2 word, 3 sheet, 4 slide, 5 text, 6 image
    public static int iconFor(int category) {
        // Any code outside 1 to 6 gets the same icon as category 1.
        switch (category) {
            case 1:    return R.drawable.g8;
            case 2:    return R.drawable.ga;
            case 3:    return R.drawable.g3;
            case 4:    return R.drawable.g9;
            case 5:    return R.drawable.g_;
            case 6:    return R.drawable.i8;
            default:   return R.drawable.g8;
        }
    }

    public static String labelFor(int i) {
        // Codes outside 1 to 6 return an empty string without decoding. Inside the range, the
        // nested conditional picks one of six encoded strings by code and decodes it.
        if (i < 1 || i > 6) {
            return "";
        }
        return StringDecoder.decode(i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? "" : "" : "" : "" : "" : "" : "");
    }

    public static boolean isSupported(String mimeType) {
        // A type with the decoded prefix is accepted before the named types are checked, and null
        // is never accepted.
        if (mimeType != null && StringsKt.startsWith(mimeType, StringDecoder.decode(""), false)) {
            return true;
        }
        if (mimeType != null) {
            // hashCode narrows the type to at most one candidate constant, and equals confirms the
            // match. A different string whose hash collides still falls through to false.
            switch (mimeType.hashCode()) {
                case -1506009513:
                    if (mimeType.equals(XLSX_TEMPLATE))
                        return true;
                    break;
                case -1248334925:
                    if (mimeType.equals(PDF))
                        return true;
                    break;
                case -1073633483:
                    if (mimeType.equals(PPTX))
                        return true;
                    break;
                case -1071817359:
                    if (mimeType.equals(PPT))
                        return true;
                    break;
                case -1050893613:
                    if (mimeType.equals(DOCX))
                        return true;
                    break;
                case -366307023:
                    if (mimeType.equals(XLS))
                        return true;
                    break;
                case 782448549:
                    if (mimeType.equals(PPT_X_OLD))
                        return true;
                    break;
                case 817335912:
                    if (mimeType.equals(TEXT))
                        return true;
                    break;
                case 904647503:
                    if (mimeType.equals(DOC))
                        return true;
                    break;
                case 1060806194:
                    if (mimeType.equals(DOCX_TEMPLATE))
                        return true;
                    break;
                case 1186901040:
                    if (mimeType.equals(MS_POWERPOINT))
                        return true;
                    break;
                case 1707934154:
                    if (mimeType.equals(PPT_ALT))
                        return true;
                    break;
                case 1750539587:
                    if (mimeType.equals(PPTM))
                        return true;
                    break;
                case 1993842850:
                    if (mimeType.equals(XLSX))
                        return true;
                    break;
            }
        }
        return false;
    }

    // unknown types fall back to category 1
    public static int categoryOf(String mimeType) {
        // Needs a non-null type, because hashCode is called on the value directly.
        if (StringsKt.startsWith(mimeType, StringDecoder.decode(""), false))
            return 6;

        switch (mimeType.hashCode()) {
            case -1506009513:
                if (mimeType.equals(XLSX_TEMPLATE))
                    return 3;
                break;
            case -1248334925:
                // A PDF match needs no return of its own, since leaving the switch already yields
                // 1.
                mimeType.equals(PDF);
                break;
            case -1073633483:
                if (mimeType.equals(PPTX))
                    return 4;
                break;
            case -1071817359:
                if (mimeType.equals(PPT))
                    return 4;
                break;
            case -1050893613:
                if (mimeType.equals(DOCX))
                    return 2;
                break;
            case -366307023:
                if (mimeType.equals(XLS))
                    return 3;
                break;
            case 782448549:
                if (mimeType.equals(PPT_X_OLD))
                    return 4;
                break;
            case 817335912:
                if (mimeType.equals(TEXT))
                    return 5;
                break;
            case 904647503:
                if (mimeType.equals(DOC))
                    return 2;
                break;
            case 1060806194:
                if (mimeType.equals(DOCX_TEMPLATE))
                    return 2;
                break;
            case 1186901040:
                if (mimeType.equals(MS_POWERPOINT))
                    return 4;
                break;
            case 1707934154:
                if (mimeType.equals(PPT_ALT))
                    return 4;
                break;
            case 1750539587:
                if (mimeType.equals(PPTM))
                    return 4;
                break;
            case 1993842850:
                if (mimeType.equals(XLSX))
                    return 3;
                break;
            default:
                break;
        }
        return 1;
    }

    public static String mimeTypeOf(String path) {
        String ext = "";
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // A null or blank path leaves ext empty and skips the substring step.
        if (path != null && !StringsKt.isBlank(path)) {
            // Takes the text after the last occurrence of the decoded separator, searching back
            // from the last index. If the separator is absent, lastIndexOf gives -1 and the whole
            // path is used. For a 10-character path with the separator at index 6, ext is the
            // three characters at indexes 7 to 9.
            ext = path.substring(StringsKt.lastIndexOf(path, StringDecoder.decode(""), StringsKt.getLastIndex(path), false) + 1);
            Intrinsics.checkNotNullExpressionValue(ext, StringDecoder.decode(""));
        }
        // MimeTypeMap returns null for an extension it does not know, so callers must handle a
        // null result.
        return mime.getMimeTypeFromExtension(ext);
    }

    static {
        // This block runs after all the field initializers above. The decoded values therefore
        // replace the literals, and they are what isSupported and categoryOf compare against.
        PDF = StringDecoder.decode("");
        DOC = StringDecoder.decode("");
        DOCX = StringDecoder.decode("");
        DOCX_TEMPLATE = StringDecoder.decode("");
        XLSX_TEMPLATE = StringDecoder.decode("");
        XLS = StringDecoder.decode("");
        XLSX = StringDecoder.decode("");
        PPT_ALT = StringDecoder.decode("");
        MS_POWERPOINT = StringDecoder.decode("");
        PPT = StringDecoder.decode("");
        PPTM = StringDecoder.decode("");
        PPTX = StringDecoder.decode("");
        PPT_X_OLD = StringDecoder.decode("");
        TEXT = StringDecoder.decode("");
        StringDecoder.decode("");
        CATEGORIES = new Integer[]{1, 2, 3, 4, 5, 6};
    }
}
