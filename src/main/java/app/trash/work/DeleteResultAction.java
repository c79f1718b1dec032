/*
 * A Function1 that ignores its argument and the stored items, and reloads the trash files through
 * the shared file-list view model.
 */
package app.trash.work;

import app.context.AppContext;
import app.trashbin.TrashItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteResultAction implements Function1 {
    public final List<TrashItem> items;

    public DeleteResultAction(List<TrashItem> items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object deletedPaths) {
        // The list is refreshed from the view model rather than trimmed by the passed paths.
        AppContext.getFileListViewModel().loadTrashFiles();
        return Unit.INSTANCE;
    }
}
