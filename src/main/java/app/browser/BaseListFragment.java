/*
 * Base for one category page of the browser, built on a progress layout with a recycler view.
 * initViews reads the filter options from the fragment arguments, setupContent attaches a
 * FolderState adapter, and startObservers launches three lifecycle-scoped coroutines that load
 * items, watch state and handle requests. The file lists themselves come from
 * DocumentViewModel.getLists(), picked by filter.fileType. processItems runs a filter or save pass
 * behind a loading dialog, restarts a tracked background job and loads an ad. Subclasses supply
 * the title, data flow, refresh, view setup and edit mode, and may override filterItems and
 * isItemSelectable.
 */
package app.browser;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.docs.list.ActivityViewModelProvider;

import com.prilaria.tools.all.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.filelist2.FolderState;
import app.ads.AdManager;
import banner.ActionBannerView;
import base.ListOwner;
import app.ui.binding.ListProgressBinding;
import app.dialog.LoadingDialog;
import app.files.FileItem;
import overlay.OverlayOptions;
import popup.PopupWindowHelper;
import app.trashbin.ui.ThreeButtonDialog;
import strings.StringDecoder;
import app.trash.FormatUtils;
import app.trash.ViewUtils;
import app.context.AppContext;
import viewmodel.DocumentViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class BaseListFragment extends ListOwner<ListProgressBinding> {
   public static final int DEFAULT_MODE;
   /**
    * Stays null until setupContent runs, so code that reaches it earlier has no adapter to use.
    */
   public FolderState adapter;
   public LoadingDialog dialog;
   /**
    * Only the job started last by processItems, kept so that the next call can cancel it first.
    */
   public Job loadJob;
   /**
    * Resolved on first getValue, using the hosting activity's default creation extras supplied by
    * ViewModelExtrasProvider.
    */
   public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DocumentViewModel.class), new ActivityViewModelProvider(this, 0), new ViewModelExtrasProvider(this, 0), new ActivityViewModelProvider(this, 1));
   /**
    * Starts from constructor defaults, and initViews overwrites each field only when the arguments
    * carry its key.
    */
   public final FilterOptions filter = new FilterOptions(false, false, false, false, 0, 31);

   static {
      DEFAULT_MODE = 0;
   }

   // On success shows a clickable banner at the bottom of the screen, otherwise a toast.
   public static final void showAdBanner(BaseListFragment fragment, boolean success) {
      if (success) {
         View view = fragment.requireView();
         BannerClickListener clickListener = new BannerClickListener(fragment, 0);
         // The banner is built on the application context, while the overlay is anchored to the
         // fragment's view, which must already exist or requireView throws.
         Context context = AppContext.getContext();
         ActionBannerView bannerView = new ActionBannerView(context);
         bannerView.setClickListener(clickListener);
         OverlayOptions builder = new OverlayOptions();
         // The 110 dp offset is converted to pixels, so the gap stays the same on screens of
         // different density.
         builder.offset = (int) FormatUtils.dpToPx(110.0F);
         builder.gravity = 80;
         builder.width = -1;
         builder.duration = 3000;
         builder.contentView = bannerView;
         PopupWindowHelper.show(view, new OverlayOptions(builder));
      } else {
         ViewUtils.showToast(R.string.mj);
      }

   }

   /**
    * Walks the list for the current filter.fileType, for example listForCategory(0) with the
    * default options, and writes the flag only on items whose value differs. It then asks the view
    * model to refresh once, after the whole pass, rather than once per item.
    */
   public final void setAllSelected(boolean selected) {
      this.getViewModel();
      int type = this.filter.fileType;
      Iterator iterator = DocumentViewModel.getLists().listForCategory(type).iterator();

      while(iterator.hasNext()) {
         FileItem item = (FileItem)iterator.next();
         if (item.selected != selected) {
            item.selected = selected;
         }
      }

      this.getViewModel().refresh();
   }

   public final void showPicker(List list) {
      ThreeButtonDialog dialog = new ThreeButtonDialog();
      // The argument must really be an ArrayList, or this cast throws ClassCastException. Both
      // callbacks below share this one list and differ only in their id, 0 for confirm and 1 for
      // cancel.
      ArrayList items = (ArrayList) list;
      dialog.onConfirm = new PickerCallback(this, items, 0);
      dialog.onCancel = new PickerCallback(this, items, 1);
      dialog.show(this.getParentFragmentManager());
   }

   @Override
   public final void initViews() {
      // The progress view is made visible before anything is loaded, and the observers started
      // later decide when the content replaces it.
      this.getBinding().progressView.setVisibility(View.VISIBLE);
      BaseBundle arguments = this.getArguments();
      // Without arguments, the filter keeps its constructor defaults. Each read passes the current
      // field value as the fallback, so a missing key changes nothing.
      if (arguments != null) {
         String key = StringDecoder.decode("");
         FilterOptions options = this.filter;
         options.showRemoveBookmark = arguments.getBoolean(key, options.showRemoveBookmark);
         options.showRemoveRecent = arguments.getBoolean(StringDecoder.decode(""), options.showRemoveRecent);
         options.isFilterData = arguments.getBoolean(StringDecoder.decode(""), options.isFilterData);
         options.isCustomSort = arguments.getBoolean(StringDecoder.decode(""), options.isCustomSort);
         options.fileType = arguments.getInt(StringDecoder.decode(""), options.fileType);
      }
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
      return ListProgressBinding.bind(inflater.inflate(R.layout.c3, group, false));
   }

   @Override
   public final void setupContent() {
      // The adapter gets an ItemToggleListener bound to this fragment, so item toggles are
      // reported back here.
      this.adapter = new FolderState(true, new ItemToggleListener(this, 0));
      ListProgressBinding binding = this.getBinding();
      FolderState adapter = this.adapter;
      binding.recyclerView.setAdapter(adapter);
   }

   @Override
   public final void initListeners() {
   }

   @Override
   public final void loadData() {
   }

   @Override
   public final void startObservers() {
      // All three coroutines live in the fragment's lifecycle scope, so they are cancelled when
      // the fragment is destroyed, and none of them is tracked in loadJob.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadItemsTask(this, null));
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveStateTask(this, null));
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestTask(this, null));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Tells the shared view model that this page came back to the foreground, each time onResume
      // runs.
      this.getViewModel().resumeEvent.setValue(Boolean.TRUE);
   }

   /**
    * By default the list passes through unchanged, and subclasses override this to narrow it.
    */
   public List filterItems(List list) {
      return list;
   }

   /**
    * By default no item is treated as selectable.
    */
   public boolean isItemSelectable(FileItem item) {
      return false;
   }

   public final DocumentViewModel getViewModel() {
      return (DocumentViewModel) this.viewModelLazy.getValue();
   }

   /**
    * Reads the static lists through DocumentViewModel rather than through the instance, so every
    * page sees the same list for a given type.
    */
   public ArrayList getItems(int type) {
      this.getViewModel();
      return DocumentViewModel.getLists().listForCategory(type);
   }

   // Shows the loading dialog, restarts the background job and loads an ad alongside.
   public final void processItems(List list, boolean filter) {
      LoadingDialog dialog = new LoadingDialog();
      // The listener captures the filter flag, so it knows which of the two passes the dialog is
      // covering.
      dialog.onShown = new BrowserListener(this, filter, 0);
      dialog.reportAndShow(this.getParentFragmentManager(), StringDecoder.decode(""));
      // Kept in a field so that code running later can reach this dialog after this method
      // returns.
      this.dialog = dialog;
      Job job = this.loadJob;
      // Cancels only the previous cleanup job; filter and save coroutines from earlier calls keep
      // running.
      if (job != null) {
         JobKt.cancel(job, null);
      }

      // true starts ItemFilterTask over the list, and false starts ListSaveCoroutine over it
      // instead.
      if (filter) {
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemFilterTask(list, this, null));
      } else {
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListSaveCoroutine(list, this, null));
      }

      this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheCleanupJob(this, null));
      TaskCallback callback = new TaskCallback(this, 0);
      // The ad request runs alongside the coroutines above, and TaskCallback receives its result
      // on this fragment.
      AdManager.loadAdWithDefaults(AdManager.shared, this.requireActivity(), StringDecoder.decode(""), callback, null, 24);
   }

   public abstract String getScreenTitle();

   public abstract MutableStateFlow getDataFlow();

   public abstract void refresh();

   public abstract void setupViews();

   public abstract void setEditMode(boolean enabled);
}
