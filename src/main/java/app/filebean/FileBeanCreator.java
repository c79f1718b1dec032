/*
 * Rebuilds FileBean objects from a Parcel in the order FileBean.writeToParcel wrote them, and
 * allocates typed FileBean arrays for Parcelable.
 */
package app.filebean;

import android.os.Parcel;
import android.os.Parcelable;

public final class FileBeanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object value2;
        Object value3;
        Class<Boolean> cls;
        Object value4;
        Object value5;
        // Each readValue result is type-checked, and anything that is not the expected wrapper
        // becomes null. The path goes through String.valueOf, so the constructor never receives a
        // null path; a null read becomes the text "null".
        FileBean bean = new FileBean(
                parcel.readString(),
                String.valueOf(parcel.readString()),
                (value2 = parcel.readValue(Long.TYPE.getClassLoader())) instanceof Long ? (Long) value2 : null,
                (value3 = parcel.readValue(int.class.getClassLoader())) instanceof Integer ? (Integer) value3 : null,
                (value4 = parcel.readValue((cls = boolean.class).getClassLoader())) instanceof Boolean ? (Boolean) value4 : null,
                (value5 = parcel.readValue(cls.getClassLoader())) instanceof Boolean ? (Boolean) value5 : null);
        return bean;
    }

    @Override
    public final Object[] newArray(int size) {
        return new FileBean[size];
    }
}
