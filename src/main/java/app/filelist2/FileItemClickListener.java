/*
 * Handles a tap on one file row in a list that three kinds of screens share. In selection mode the
 * tap only toggles the row through the click target. Otherwise, a listener built with type 0 opens
 * the item's actions dialog, and any other type opens the file itself, throttled by the click time
 * kept in the shared FolderState. The click target's kind picks the owning screen: 0 is a
 * BaseListFragment, 1 a SearchFragment, anything else a DocumentListFragment. Each screen supplies
 * its own item list, dialog title, dialog actions and open intent.
 */
package app.filelist2;

import android.text.TextUtils;
import android.view.View;

import analytics.AnalyticsLogger;
import app.browser.ActionCallback;
import app.browser.BaseListFragment;
import app.browser.DeferredAction2;
import app.browser.ItemToggleListener;
import app.browser.ActionCallback;
import app.context.AppContext;
import app.dialog.DialogHost;
import app.docs.list.DocumentListFragment;
import app.docs.list.TrashItemActionRunnable;
import events.EventCategory;
import app.files.FileItem;
import app.home.actions.MainViewModel;
import navigation.ActivityLauncher;
import base.ListOwner;
import app.office.dialogs.FileOpenAction;
import app.office.dialogs.SearchFragment;
import app.office.dialogs.SearchViewModel;
import app.pdf.loader.SettingsItemsProvider;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FileItemClickListener implements View.OnClickListener
{
  /**
   * Shared list state read on every click: selectionMode routes the tap, and lastClickTime with
   * debounceInterval throttle the open path.
   */
  public final FolderState state;
  /**
   * Cast to ItemToggleListener on every click; its kind chooses the screen branch, and its adapter
   * is cast to that screen's fragment class.
   */
  public final ClickTarget target;
  public final FileViewHolder holder;
  /**
   * items and file are used only by the search branch, which looks up the file's index in items
   * instead of using the adapter position.
   */
  public final List items;
  public final FileItem file;
  /**
   * 0 makes a click show the actions dialog with no throttling; any other value opens the file
   * instead.
   */
  public final int type;
  
  public FileItemClickListener(final FolderState state, final ClickTarget target, final FileViewHolder holder, final ArrayList items, final FileItem file, int type)
  {
    this.type = type;
    this.state = state;
    this.target = target;
    this.holder = holder;
    this.items = items;
    this.file = file;
  }
  
  @Override
  public final void onClick(final View view)
  {
    FolderState folderState = state;
    
    // Selection mode takes priority over type, so neither the dialog nor the open path runs and
    // lastClickTime is left untouched.
    if (folderState.selectionMode)
    {
      int position = holder.getAdapterPosition();
      
      ClickTarget target = this.target;
      ItemToggleListener it = (ItemToggleListener) target;
      
      it.onToggle(position);
      return;
    }
    
    if (type == 0)
    {
      // Shows the actions dialog for the clicked item
      int position = holder.getAdapterPosition();
      // Index of file within items by equals: -1 when items is null or lacks the file, and the
      // first match if it appears twice. Example: file third in items gives 2, so results.get(2)
      // is the search result used.
      int positionInList = -1;
      
      if (items != null)
        positionInList = items.indexOf(file);
      
      ClickTarget target = this.target;
      ItemToggleListener it = (ItemToggleListener) target;
      int kind = it.kind;
      ListOwner owner = it.adapter;
      switch (kind)
      {
        case 0:
        {
          // The adapter position indexes the fragment's list for its current file type filter, so
          // the rows must be in the same order as that list.
          BaseListFragment fragment = (BaseListFragment) owner;
          
          FileItem item = (FileItem)
            fragment.getItems(fragment.filter.fileType).get(position);
          
          // The dialog is titled with the screen title and gets its deferred action from
          // DeferredAction2 built with 0, the fragment and the item.
          DialogHost dialog = new DialogHost(item, fragment.filter.showRemoveBookmark, true, fragment.filter.showRemoveRecent,
            fragment.getScreenTitle(), new SettingsItemsProvider(4), new DeferredAction2(0, fragment, item));
          // The three callbacks share fragment, item and dialog and differ only by the index 0, 1
          // or 2; all are assigned before show() is called.
          dialog.primaryAction = new ActionCallback(fragment, item, dialog, 0);
          dialog.secondaryAction = new ActionCallback(fragment, item, dialog, 1);
          dialog.tertiaryAction = new ActionCallback(fragment, item, dialog, 2);
          dialog.show(fragment.getParentFragmentManager());
          return;
        }
        case 1:
        {
          // A file missing from items gives -1, and the tap is dropped without a dialog.
          if (positionInList == -1)
            return;
          
          SearchFragment fragment = (SearchFragment) owner;
          
          // Search results are indexed by the file's place in items, not by the adapter position.
          FileItem item = SearchFragment.getFilterViewModel(fragment).results.get(positionInList);
          
          // Search items get fixed flags and the search view model's placeholder as the dialog
          // title.
          DialogHost dialog = new DialogHost(item, false, true, false,
            ((SearchViewModel) fragment.filterViewModel.getValue()).placeholder,
            new SettingsItemsProvider(4), new DeferredAction2(5, fragment, item));
          dialog.primaryAction = new FileOpenAction(fragment, item, dialog, 0);
          dialog.secondaryAction = new FileOpenAction(fragment, item, dialog, 1);
          dialog.tertiaryAction = new FileOpenAction(fragment, item, dialog, 2);
          dialog.show(fragment.getParentFragmentManager());
          return;
        }
        default:
        {
          // Any kind other than 0 or 1 lands here, so the owner must then be a
          // DocumentListFragment for the cast to succeed.
          DocumentListFragment fragment = (DocumentListFragment) owner;
          int tab = DocumentListFragment.defaultTab;
          
          FileItem item = (FileItem)
            fragment.getViewModel().getFilteredItems().get(position);
          
          // Unlike the other two screens, this dialog gets SettingsItemsProvider(7) and
          // TrashItemActionRunnable callbacks, with the view model's label as its title.
          DialogHost dialog = new DialogHost(item, false, true, false, fragment.getViewModel().label,
            new SettingsItemsProvider(7), new DeferredAction2(6, fragment, item));
          dialog.primaryAction = new TrashItemActionRunnable(fragment, item, dialog, 0);
          dialog.secondaryAction = new TrashItemActionRunnable(fragment, item, dialog, 1);
          dialog.tertiaryAction = new TrashItemActionRunnable(fragment, item, dialog, 2);
          dialog.show(fragment.getParentFragmentManager());
          return;
        }
      }
    }
    
    // currentTimeMillis is in milliseconds, so debounceInterval is too. Example: lastClickTime
    // 1000 and interval 500 reject a click at 1500 (a gap of 500 is not greater) and accept one at
    // 1501.
    long currentTime = System.currentTimeMillis();
      
    // Ignores clicks that come faster than the debounce interval
    if (currentTime - folderState.lastClickTime > folderState.debounceInterval)
    {
      int position = holder.getAdapterPosition();
      int positionInList = -1;
      
      if (items != null)
        positionInList = items.indexOf(file);
      
      ClickTarget target = this.target;
      ItemToggleListener it = (ItemToggleListener) target;
      int kind = it.kind;
      ListOwner owner = it.adapter;
      switch (kind)
      {
        case 0:
        {
          BaseListFragment fragment = (BaseListFragment) owner;
          
          FileItem item = (FileItem)
            fragment.getItems(fragment.filter.fileType).get(position);
          
          // A type 1 item makes the fragment refresh before the open intent is launched.
          if (item.getType() == 1)
            fragment.refresh();
          
          StringDecoder.decode("");
          StringDecoder.decode("");
          
          fragment.getViewModel();
          String screenTitle = fragment.getScreenTitle();
          
          // This screen builds its intent through MainViewModel's document manager with the screen
          // title, while the other two screens use the file list view model.
          ActivityLauncher.startActivity(MainViewModel.getDocumentManager().createOpenIntent(item, screenTitle),
            fragment.getActivity(), false);
          break;
        }
        case 1:
        {
          // This leaves the switch instead of returning, so lastClickTime is still updated and the
          // next open is throttled even though nothing opened.
          if (positionInList == -1)
            break;
          
          SearchFragment fragment = (SearchFragment) owner;
          
          FileItem item = SearchFragment.getFilterViewModel(fragment).results.get(positionInList);
          
          StringDecoder.decode("");
          StringDecoder.decode("");
            
          String path = item.path;
          
          ActivityLauncher.startActivity(AppContext.getFileListViewModel().createOpenIntent(item,
              ((SearchViewModel) fragment.filterViewModel.getValue()).placeholder),
            fragment.getActivity(), false);
          break;
        }
        default:
        {
          DocumentListFragment fragment = (DocumentListFragment) owner;
          int tab = DocumentListFragment.defaultTab;
          
          FileItem item = (FileItem)
            fragment.getViewModel().getFilteredItems().get(position);
          
          // An analytics event is logged only for a type 1 item while the document view model is
          // in selection mode, and only when the decoded event name is not empty; the single
          // parameter's value depends on whether filterType is 1.
          if (item.getType() == 1)
          {
            if (fragment.getViewModel().selectionMode)
            {
              fragment.getViewModel();
              
              String eventName = StringDecoder.decode(""),
                paramValue = StringDecoder.decode(fragment.getViewModel().filterType == 1 ? "" : 
                "");
              
              if (!TextUtils.isEmpty(eventName))
              {
                EventCategory category = EventCategory.DEFAULT;
                String paramKey = StringDecoder.decode("");
                AnalyticsLogger.log(eventName, 
                  category, 
                  MapsKt.mapOf(new Pair[] { new Pair(paramKey, paramValue) }), 8);
              }
            }
          }
          
          StringDecoder.decode("");
          StringDecoder.decode("");
          
          // The document screen's open intent carries its view model's label.
          ActivityLauncher.startActivity(AppContext.getFileListViewModel().createOpenIntent(item, fragment.getViewModel().label),
            fragment.getActivity(), false);
          break;
        }
      }
      // Updated only after an accepted click, so rejected taps do not push the throttle window
      // forward.
      folderState.lastClickTime = currentTime;
    }
  }
}
