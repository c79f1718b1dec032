/*
 * Sort orders offered by the picker, each pairing a string resource label with an integer code
 * from 0 to 3; DEFAULT is size descending.
 */
package app.picker;

import com.prilaria.tools.all.R;

public enum PickerOption {
    SIZE_DESCENDING(R.string.sort_size_descending, 0),
    SIZE_ASCENDING(R.string.sort_size_ascending, 1),
    NAME_ASCENDING(R.string.sort_name_ascending, 2),
    NAME_DESCENDING(R.string.sort_name_descending, 3);

    public static final PickerOption DEFAULT = SIZE_DESCENDING;

    public final int label;
    public final int value;

    PickerOption(int label, int value) {
        this.label = label;
        this.value = value;
    }
}
