/*
 * Pushes flow values into DocumentListFragment's views, with the branch chosen by $r8$classId. Id
 * 0 receives the category's file list: it submits it to the adapter, toggles the empty view and
 * toolbar buttons, leaves selection mode on an empty list, and hides the progress view. Any other
 * id receives the selection-mode Boolean: it syncs the adapter, redraws every row and sets toolbar
 * and nav visibility. Both branches throw if the fragment's adapter is still unset.
 */
package app.docs.list;

import androidx.appcompat.widget.AppCompatImageView;

import app.filelist2.FolderState;
import app.trash.ViewUtils;
import app.ui.binding.InnerLayoutBinding;
import app.value.BoolHolder;

import com.prilaria.tools.all.R;

import java.util.List;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;


public final class ListStateCollector implements FlowCollector {
    public final int $r8$classId;
    public final DocumentListFragment this$0;

    public ListStateCollector(DocumentListFragment documentListFragment, int classId) {
        this.$r8$classId = classId;
        this.this$0 = documentListFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation $completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                List it = (List) obj;
                // isEmpty describes the list just received. An empty list shows the empty state
                // and hides the select button and both action buttons, and a non-empty one does
                // the reverse.
                boolean isEmpty = it.isEmpty();
                FolderState folderState = this.this$0.adapter;
                if (folderState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                folderState.submitList(it);
                ViewUtils.setVisible(DocumentListFragment.listBinding(this.this$0).listContent.emptyState.root, isEmpty);
                InnerLayoutBinding innerLayoutBinding = DocumentListFragment.listBinding(this.this$0).toolbar;
                AppCompatImageView appCompatImageView = innerLayoutBinding.selectButton;
                boolean z = !isEmpty;
                ViewUtils.setVisible(appCompatImageView, z);
                AppCompatImageView appCompatImageView2 = innerLayoutBinding.firstActionButton;
                ViewUtils.setVisible(appCompatImageView2, z);
                AppCompatImageView appCompatImageView3 = innerLayoutBinding.secondActionButton;
                ViewUtils.setVisible(appCompatImageView3, z);
                if (isEmpty) {
                    // If state was TRUE, this change reaches the selection collector and resets
                    // the toolbar. If it was already FALSE, nothing is emitted, because a
                    // StateFlow skips equal values.
                    this.this$0.getViewModel().state.setValue(Boolean.FALSE);
                }
                // The progress view is hidden after every list, so the first emission ends any
                // loading display.
                ViewUtils.hide(DocumentListFragment.listBinding(this.this$0).listContent.progress);
                return unit;
            default:
                boolean isSelectionMode = (Boolean) obj;
                FolderState folderState2 = this.this$0.adapter;
                if (folderState2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                // Every item's flag is cleared only on the switch from selection mode to normal
                // mode. A FALSE that arrives while the adapter is already out of selection mode
                // clears nothing.
                if (folderState2.selectionMode && !isSelectionMode) {
                    this.this$0.setAllSelected(false);
                }
                FolderState folderState3 = this.this$0.adapter;
                if (folderState3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                folderState3.selectionMode = isSelectionMode;
                // The single-element payload list reaches onBindViewHolder's payloads for every
                // row in the range, which spans all getItemCount rows, instead of a plain change
                // with no payload.
                folderState3.notifyItemRangeChanged(0, folderState3.getItemCount(),
                        CollectionsKt.arrayListOf(new BoolHolder[]{new BoolHolder(false)}));
                FolderState folderState4 = this.this$0.adapter;
                if (folderState4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                // Emptiness is read from the adapter's items, not from the flow. For example, with
                // selection off and 0 items, both action buttons stay hidden, the title shows and
                // the selection panel is hidden.
                boolean isEmpty2 = folderState4.items.isEmpty();
                DocumentListFragment.listBinding(this.this$0).toolbar.selectButton.setImageResource(isSelectionMode ? R.drawable.n3 : R.drawable.lu);
                ViewUtils.setVisible(DocumentListFragment.listBinding(this.this$0).toolbar.firstActionButton, !isSelectionMode && !isEmpty2);
                ViewUtils.setVisible(DocumentListFragment.listBinding(this.this$0).toolbar.secondActionButton, !isSelectionMode && !isEmpty2);
                ViewUtils.setVisible(DocumentListFragment.listBinding(this.this$0).toolbar.titleText, !isSelectionMode);
                ViewUtils.setVisible(DocumentListFragment.listBinding(this.this$0).navBar.selectionPanel, isSelectionMode);
                return unit;
        }
    }
}
