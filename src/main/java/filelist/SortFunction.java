/*
 * Two-argument comparison that delegates to compareByOrder with the stored order. viewModel and
 * kind are held but play no part in the result.
 */
package filelist;

import app.files.FileItem;

import kotlin.jvm.functions.Function2;

import app.picker.PickerOption;

public final class SortFunction implements Function2 {
    public final FileListViewModel viewModel;
    public final PickerOption order;
    public final int kind;

    public SortFunction(FileListViewModel viewModel, PickerOption order, int kind) {
        this.viewModel = viewModel;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be FileItem instances, or the cast throws.
        return FileListViewModel.compareByOrder((FileItem) first, (FileItem) second, this.order);
    }
}
