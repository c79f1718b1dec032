/*
 * Flow collector that hands each emitted value to the view model's applyMetadata and returns
 * without suspending. kind is stored but not consulted.
 */
package filelist;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FileBeanCollector implements FlowCollector {
    public final FileListViewModel viewModel;
    public final int kind;

    public FileBeanCollector(FileListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The emitted value must be a List, or this cast throws.
        this.viewModel.applyMetadata((List) value);
        return Unit.INSTANCE;
    }
}
