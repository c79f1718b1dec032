/*
 * Function1 that ignores its argument and dispatches on kind: 0 reloads the file lists, and any
 * other kind loads the trash files.
 */
package filelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScanCallback implements Function1 {
    public final FileListViewModel viewModel;
    public final int kind;

    public ScanCallback(FileListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.viewModel.reloadFiles();
                break;
            // Covers every kind other than 0, not only 1.
            default:
                this.viewModel.loadTrashFiles();
                break;
        }
        return Unit.INSTANCE;
    }
}
