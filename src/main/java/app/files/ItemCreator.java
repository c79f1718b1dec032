/*
 * Rebuilds FileItem objects from a Parcel and allocates FileItem arrays, as required by Android's
 * Parcelable creator contract.
 */
package app.files;

import android.os.Parcel;
import android.os.Parcelable;

import app.filebean.FileBean;

public final class ItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read in a fixed order that must match the order they were written;
        // String.valueOf turns a null string into the text "null" rather than null.
        return new FileItem(parcel.readLong(), String.valueOf(parcel.readString()), String.valueOf(parcel.readString()), parcel.readLong(), parcel.readLong(), String.valueOf(parcel.readString()), (FileBean) parcel.readParcelable(FileBean.class.getClassLoader()), parcel.readByte() != 0, parcel.readByte() != 0, String.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new FileItem[size];
    }
}
