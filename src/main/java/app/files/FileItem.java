/*
 * Parcelable and Serializable record of one listed file: id, name, path, timestamp, size and MIME
 * type, plus mutable UI state (bean, selected, password fields). equals and hashCode cover all ten
 * fields, so two items for the same file stop being equal once one is selected or renamed. copyOf
 * makes a shallow copy that shares the bean reference.
 */
package app.files;

import android.os.Parcel;
import android.os.Parcelable;

import app.filebean.FileBean;

import java.io.Serializable;
import java.util.Objects;

public final class FileItem implements Parcelable, Serializable {
    public static final ItemCreator CREATOR = new ItemCreator();

    public final long id;
    public String name;
    public String path;
    public final long lastModified;
    public final long size;
    public final String mimeType;
    public FileBean bean;
    public boolean selected;
    public boolean passwordProtected;
    public String password;

    public FileItem(long id, String name, String path, long lastModified, long size, String mimeType, FileBean bean, boolean selected, boolean passwordProtected, String password) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.lastModified = lastModified;
        this.size = size;
        this.mimeType = mimeType;
        this.bean = bean;
        this.selected = selected;
        this.passwordProtected = passwordProtected;
        this.password = password;
    }

    // defaults: the mask of arguments left at their defaults (bit 6 bean ... bit 9 password)
    public FileItem(long id, String name, String path, long lastModified, long size, String mimeType, boolean passwordProtected, int defaults) {
        // Only bit 256 of defaults is read. When it is set, passwordProtected becomes false
        // whatever was passed; bean is always null, selected false and password an empty string.
        // Example: defaults 256 with passwordProtected true gives false.
        this(id, name, path, lastModified, size, mimeType, null, false, (defaults & 256) == 0 && passwordProtected, "");
    }

    public static FileItem copyOf(FileItem item) {
        return new FileItem(item.id, item.name, item.path, item.lastModified, item.size, item.mimeType, item.bean, item.selected, item.passwordProtected, item.password);
    }

    public final int getType() {
        // Category number derived from the MIME type; it picks the card icon and the category list
        // an item joins.
        return MimeTypes.categoryOf(mimeType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileItem)) {
            return false;
        }
        FileItem other = (FileItem) obj;
        return id == other.id && lastModified == other.lastModified && size == other.size
                && selected == other.selected && passwordProtected == other.passwordProtected
                && Objects.equals(name, other.name) && Objects.equals(path, other.path)
                && Objects.equals(mimeType, other.mimeType) && Objects.equals(bean, other.bean)
                && Objects.equals(password, other.password);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, name, path, lastModified, size, mimeType, bean, selected, passwordProtected, password);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(name);
        out.writeString(path);
        out.writeLong(lastModified);
        out.writeLong(size);
        out.writeString(mimeType);
        // bean is written as a nested Parcelable, so it may be null.
        out.writeParcelable(bean, flags);
        out.writeByte(selected ? (byte) 1 : 0);
        out.writeByte(passwordProtected ? (byte) 1 : 0);
        out.writeString(password);
    }
}
