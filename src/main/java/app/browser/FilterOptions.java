/*
 * Holds five list-display options (two remove-action switches, a filter flag, a custom-sort flag
 * and a file type) and copies them into an Android Bundle under shared static keys. The
 * constructor lets a caller reset chosen fields to defaults with a bit mask. equals and hashCode
 * both use exactly the same five fields, so two instances built with equal values behave as the
 * same map key.
 */
package app.browser;

import android.os.Bundle;

import strings.StringDecoder;

public final class FilterOptions {
    /**
     * These Bundle keys are shared by every instance and set once in the static initializer.
     * toBundle writes under them, so any reader of the Bundle must look values up with these same
     * fields.
     */
    public static String KEY_SHOW_REMOVE_BOOKMARK;
    public static String KEY_SHOW_REMOVE_RECENT;
    public static String KEY_IS_FILTER_DATA;
    public static String KEY_IS_CUSTOM_SORT;
    public static String KEY_FILE_TYPE;
    public boolean showRemoveBookmark;
    public boolean showRemoveRecent;
    public boolean isFilterData;
    public boolean isCustomSort;
    public int fileType;

    static {
        FilterOptions.KEY_SHOW_REMOVE_BOOKMARK = "extra_show_remove_bookmark";
        FilterOptions.KEY_SHOW_REMOVE_RECENT = "extra_show_remove_recent";
        FilterOptions.KEY_IS_FILTER_DATA = "extra_is_filter_data";
        FilterOptions.KEY_IS_CUSTOM_SORT = "extra_is_custom_sort";
        FilterOptions.KEY_FILE_TYPE = "extra_file_type";
        FilterOptions.KEY_SHOW_REMOVE_BOOKMARK = StringDecoder.decode("");
        FilterOptions.KEY_SHOW_REMOVE_RECENT = StringDecoder.decode("");
        FilterOptions.KEY_IS_FILTER_DATA = StringDecoder.decode("");
        FilterOptions.KEY_IS_CUSTOM_SORT = StringDecoder.decode("");
        FilterOptions.KEY_FILE_TYPE = StringDecoder.decode("");
    }

    /**
     * Each set bit in defaultsMask discards the matching argument. Bits 1, 2, 4 and 8 force
     * showRemoveBookmark, showRemoveRecent, isFilterData and isCustomSort to false, and bit 16
     * forces fileType to 0. For example, mask 5 (1|4) with all-true flags gives showRemoveBookmark
     * and isFilterData false, the other two flags true, and fileType as passed.
     */
    public FilterOptions(boolean showRemoveBookmark, boolean showRemoveRecent, boolean isFilterData, boolean isCustomSort, int fileType, int defaultsMask) {
        // The parameters are overwritten before they are stored, so the fields only ever receive
        // the masked values.
        showRemoveBookmark = (defaultsMask & 1) != 0 ? false : showRemoveBookmark;
        showRemoveRecent = (defaultsMask & 2) != 0 ? false : showRemoveRecent;
        isFilterData = (defaultsMask & 4) != 0 ? false : isFilterData;
        isCustomSort = (defaultsMask & 8) != 0 ? false : isCustomSort;
        fileType = (defaultsMask & 16) != 0 ? 0 : fileType;
        this.showRemoveBookmark = showRemoveBookmark;
        this.showRemoveRecent = showRemoveRecent;
        this.isFilterData = isFilterData;
        this.isCustomSort = isCustomSort;
        this.fileType = fileType;
    }

    /**
     * Builds a new Bundle on each call, storing the four flags as booleans and fileType as an int.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_REMOVE_BOOKMARK, this.showRemoveBookmark);
        bundle.putBoolean(KEY_SHOW_REMOVE_RECENT, this.showRemoveRecent);
        bundle.putBoolean(KEY_IS_FILTER_DATA, this.isFilterData);
        bundle.putBoolean(KEY_IS_CUSTOM_SORT, this.isCustomSort);
        bundle.putInt(KEY_FILE_TYPE, this.fileType);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // instanceof is false for null, so a null argument returns false here.
        if (!(other instanceof FilterOptions)) {
            return false;
        }

        FilterOptions filterOptions = (FilterOptions) other;
        if (this.showRemoveBookmark != filterOptions.showRemoveBookmark) {
            return false;
        }

        if (this.showRemoveRecent != filterOptions.showRemoveRecent) {
            return false;
        }

        if (this.isFilterData != filterOptions.isFilterData) {
            return false;
        }

        if (this.isCustomSort != filterOptions.isCustomSort) {
            return false;
        }

        if (this.fileType != filterOptions.fileType) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each step
        // multiplies by 31 and adds the next field, wrapping on int overflow. With all flags false
        // and fileType 0, the steps give 38347, 39584, 1227104, 1228341, 38078571, 38079808 and
        // finally 1180474048.
        int i = this.showRemoveBookmark ? 1231 : 1237;
        int i2 = i * 31;
        int j = this.showRemoveRecent ? 1231 : 1237;
        int k = i2 + j;
        int l = k * 31;
        int m = this.isFilterData ? 1231 : 1237;
        int n = l + m;
        int i1 = n * 31;
        int i3 = this.isCustomSort ? 1231 : 1237;
        int i4 = i1 + i3;
        int i5 = i4 * 31;
        return i5 + this.fileType;
    }

    @Override
    public final String toString() {
        // Interleaves decoded labels with the five field values in declaration order and ends with
        // ')'.
        StringBuilder sb = new StringBuilder();

        sb.append(StringDecoder.decode(""));
        sb.append(this.showRemoveBookmark);
        sb.append(StringDecoder.decode(""));
        sb.append(this.showRemoveRecent);
        sb.append(StringDecoder.decode(""));
        sb.append(this.isFilterData);
        sb.append(StringDecoder.decode(""));
        sb.append(this.isCustomSort);
        sb.append(StringDecoder.decode(""));
        return sb.append(this.fileType).append(')').toString();
    }
}
