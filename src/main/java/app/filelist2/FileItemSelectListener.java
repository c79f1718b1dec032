/*
 * Toggles the selected state of a file row's control and passes the new state to the owning
 * screen. The view is flipped first, so the value read back is the new one. The click target's
 * kind chooses the screen. Kind 0 sets up a BaseListFragment's views and launches
 * ApplyFilterOptionsCoroutine, and kind 1 does nothing beyond the toggle. Any other kind logs the
 * document view model's label and launches SetItemSelectedJob. Both jobs run in the fragment view
 * model's scope.
 */
package app.filelist2;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.browser.BaseListFragment;
import app.browser.ItemToggleListener;
import app.docs.list.DocumentListFragment;
import app.docs.list.SetItemSelectedJob;
import app.files.FileItem;
import app.home.actions.ApplyFilterOptionsCoroutine;
import base.ListOwner;
import strings.StringDecoder;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FileItemSelectListener implements View.OnClickListener
{
  public final ClickTarget source;
  public final FileViewHolder holder;
  public final List items;
  public final FileItem file;
  
  public FileItemSelectListener(final ClickTarget source, final FileViewHolder holder, ArrayList items, final FileItem file)
  {
    this.source = source;
    this.holder = holder;
    this.items = items;
    this.file = file;
  }

  @Override
  public final void onClick(final View view)
  {
    // Example: an unselected view becomes selected here, so selected below is true and the job is
    // told to select the item.
    view.setSelected(!view.isSelected());
    
    int position = this.holder.getAdapterPosition();
    
    List items = this.items;
    
    if (items != null)
      items.indexOf(this.file);
    
    boolean selected = view.isSelected();
    
    ClickTarget source = this.source;
    ItemToggleListener it = (ItemToggleListener) source;
    
    int kind = it.kind;
    ListOwner owner = it.adapter;
    
    switch (kind)
    {
      case 0:
      {
        BaseListFragment fragment = (BaseListFragment) owner;
        
        fragment.setupViews();
        
        int tab = fragment.filter.fileType;
        
        FileItem item = (FileItem)
          fragment.getItems(tab).get(position);
        
        // viewModelScope ties the job to the fragment's view model, so clearing that view model
        // cancels it; CoroutineStart.DEFAULT schedules it right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyFilterOptionsCoroutine(item,
            selected, true, null));
        return;
      }
      // Search rows only get the visual toggle; no job is launched.
      case 1:
        return;
    }
    
    String logKey = StringDecoder.decode("");
    DocumentListFragment fragment = (DocumentListFragment) owner;
    
    int tab = DocumentListFragment.defaultTab;
    StringDecoder.logValue(logKey, fragment.getViewModel().label);
    FileItem item = (FileItem)
      fragment.getViewModel().getFilteredItems().get(position);
    
    BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetItemSelectedJob(item, 
        selected, true, null));
  }
}
