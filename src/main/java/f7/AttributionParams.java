/*
 * A key and value pair with structural equality. toJson writes both fields into a JSON object
 * under decoded names. equals and hashCode compare both fields and allow nulls, and toString
 * prints them in a form closed by a parenthesis.
 */
package f7;

import strings.StringDecoder;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class AttributionParams {
    public final String key;
    public final String value;

    public AttributionParams(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * put can throw a checked JSONException, which rethrow passes on unchanged.
     */
    public final String toJson() {
        try {
            JSONObject json3 = new JSONObject();
            json3.put(StringDecoder.decode(""), this.key);
            json3.put(StringDecoder.decode(""), this.value);
            return json3.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise both fields must match, and areEqual
        // treats two nulls as equal.
        if (this != obj) {
            if (!(obj instanceof AttributionParams)) {
                return false;
            }
            AttributionParams other = (AttributionParams) obj;
            if (!Intrinsics.areEqual(this.key, other.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str1 = this.key;
        int hashCode0 = 0;
        // A null field hashes as 0. For example, a null key and value "a" gives 0 * 31 + 97 = 97.
        int result = str1 == null ? 0 : str1.hashCode();
        int result2 = result * 31;
        String str2 = this.value;
        if (str2 != null) {
            hashCode0 = str2.hashCode();
        }
        return result2 + hashCode0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        // The separator appended after the key is empty, so key and value are adjacent, and the
        // ')' closes the form.
        sb.append(this.key).append("");
        return sb.append(this.value).append(')').toString();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
