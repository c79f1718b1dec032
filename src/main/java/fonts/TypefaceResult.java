package fonts;

import android.graphics.Typeface;

// A font request's outcome: code 0 with the typeface, or the failure code.
public final class TypefaceResult {
    public final int code;
    public final Typeface value;

    public TypefaceResult(int code, Typeface value) {
        this.code = code;
        this.value = value;
    }
}
