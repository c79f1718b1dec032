/*
 * Collector for the split-selection screen: each non-null FileItem gets a new ThumbnailAdapter
 * built with the file's password, whose clicks go to an ActionHandler, and that adapter is stored
 * on the activity and set on its list.
 */
package loading;

import app.files.FileItem;
import app.split.ActionHandler;
import databinding.SplitSelectBinding;

import com.prilaria.tools.all.ui.func.pdf.split.SplitSelectAct;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import ui.thumbnail.ThumbnailAdapter;

public final class LoadAction implements FlowCollector {
    public final SplitSelectAct activity;
    public final int kind;

    public LoadAction(SplitSelectAct activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        FileItem fileItem = (FileItem) value;
        // A null item leaves the current adapter in place.
        if (fileItem != null) {
            SplitSelectAct act = this.activity;
            ThumbnailAdapter adapter = new ThumbnailAdapter(fileItem, fileItem.password);
            adapter.clickCallback = new ActionHandler(act, 0);
            act.pageAdapter = adapter;
            ((SplitSelectBinding) act.getBinding()).list.setAdapter(adapter);
        }
        // Returns at once, so emit never suspends.
        return Unit.INSTANCE;
    }
}
