/*
 * Pairs a trash-bin file with a selected flag for the list. Equality and hash include the flag, so
 * a toggled item no longer equals a copy taken before the toggle. contains and remove on a list
 * still find the same instance, because equals checks identity first.
 */
package app.trashbin;

import com.amaze.trashbin.TrashBinFile;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class TrashItem {
    public final TrashBinFile file;
    public boolean selected;

    public TrashItem(TrashBinFile trashBinFile) {
        this.file = trashBinFile;
        this.selected = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrashItem)) {
            return false;
        }
        TrashItem trashItem = (TrashItem) obj;
        return Intrinsics.areEqual(this.file, trashItem.file) && this.selected == trashItem.selected;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (this.file.hashCode() * 31) + (this.selected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(StringDecoder.decode("")).append(this.file).append(StringDecoder.decode("")).append(this.selected).append(')').toString();
    }
}
