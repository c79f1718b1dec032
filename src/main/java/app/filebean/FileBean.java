/*
 * Holds one file's record (name, path, size, last page, favorite flag and hidden flag) as a value
 * object that can be passed through an Android Parcel. Equality and the hash code cover all six
 * fields. Null is allowed in every nullable wrapper. writeToParcel fixes the field order that
 * FileBeanCreator reads back. Only the path is treated as a plain required string; the other five
 * fields can each hold a missing value.
 */
package app.filebean;

import android.os.Parcel;
import android.os.Parcelable;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class FileBean implements Parcelable {

    /**
     * Parcelable lookup finds this static CREATOR field to rebuild instances, so its read order
     * must match writeToParcel's write order.
     */
    public static final FileBeanCreator CREATOR = new FileBeanCreator();

    public String name;

    public String path;
    public Long size;

    public Integer lastPage;

    public Boolean favorite;

    public Boolean hidden;

    /**
     * Leaves size, lastPage, favorite and hidden null, so two beans built this way are equal
     * exactly when name and path match.
     */
    public FileBean (String name, String path) {
        this(name, path, null, null, null, null);
    }

    public FileBean(String name, String path, Long size, Integer pageNum, Boolean favorite, Boolean hidden) {
        this.name = name;
        this.path = path;
        this.size= size;
        this.lastPage = pageNum;
        this.favorite = favorite;
        this.hidden = hidden;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileBean)) {
            return false;
        }
        FileBean other = (FileBean) obj;
        // Intrinsics.areEqual counts two nulls as equal, so beans that both lack a size still
        // match on that field.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, other.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastPage, other.lastPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favorite, other.favorite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hidden, other.hidden)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // Builds a 31-multiplier chain in field order, with each null field adding 0. For example,
        // with only path set to hash p, the steps give 31p, 961p, 29791p and 923521p, so the
        // result is 923521p, wrapping on int overflow.
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + this.path.hashCode()) * 31;
        Long l = this.size;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Integer num = this.lastPage;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool = this.favorite;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.hidden;
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        // Labels come from StringDecoder, values are appended in field order, and null fields
        // print as "null".
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(this.name).append("");
        sb.append(this.path).append("");
        sb.append(this.size);
        sb.append(StringDecoder.decode(""));
        sb.append(this.lastPage);
        sb.append(StringDecoder.decode(""));
        sb.append(this.favorite);
        sb.append(StringDecoder.decode(""));
        sb.append(this.hidden);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // writeValue stores a type tag with each wrapper, so nulls survive the round trip;
        // createFromParcel relies on this exact order.
        out.writeString(this.name);
        out.writeString(this.path);
        out.writeValue(this.size);
        out.writeValue(this.lastPage);
        out.writeValue(this.favorite);
        out.writeValue(this.hidden);
    }
}
