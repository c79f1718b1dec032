/*
 * A flow collector for the main activity whose kind decides what each value must be and what
 * changes on screen. Boolean kinds 0, 2 and 3 go through applyUiState, which recolors the status
 * bar, swaps the navigation for the drawer panel, or hides the navigation. Kind 1 moves the pager
 * to an Int page. Kind 4 shows a progress dialog and starts a view model load that is given a
 * DialogAction wrapping that dialog.
 */
package app.home.actions;

import android.view.View;
import android.app.Dialog;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.AppMainAct;

import app.ui.binding.MainScreenBinding;
import callbacks.DialogAction;
import app.permission.PermissionStatus;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

public final class UiStateCollector implements FlowCollector {

  public final AppMainAct activity;
  public final int kind;

  public UiStateCollector(AppMainAct activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  /**
   * applyUiState has no kind 1 branch, so kinds 1, 3 and 4 share its default branch, although emit
   * calls it only for kinds 0, 2 and 3.
   */
  public Object applyUiState(boolean z) {
    AppMainAct a = activity;
    switch (kind) {
      case 0: {
        // true picks color z7 and false picks al, and the color is resolved through the activity
        // before it is applied.
        int barColorRes = z ? R.color.z7 : R.color.al;
        a.getWindow().setStatusBarColor(ContextCompat.getColor(a, barColorRes));
        return Unit.INSTANCE;
      }
      case 2: {
        MainScreenBinding binding = AppMainAct.getMainBinding(a);
        // When z is true, the navigation hides but keeps its space, the drawer panel shows, and
        // the container leaves the layout. false reverses all three.
        binding.navigation.setVisibility(z ? View.INVISIBLE : View.VISIBLE);
        ((MainScreenBinding) a.getBinding()).drawer.panel.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
        ((MainScreenBinding) a.getBinding()).container.setVisibility(z ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
      }
      default: {
        MainScreenBinding binding = AppMainAct.getMainBinding(a);
        // GONE, unlike the INVISIBLE used for kind 2, lets the other views take the navigation's
        // space.
        binding.navigation.setVisibility(z ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
      }
    }
  }

  @Override
  public Object emit(Object value, Continuation continuation) {
    AppMainAct a = activity;
    switch (kind) {
      case 0: {
        // Each value is cast to the type its kind expects, so a value of another type throws
        // ClassCastException.
        boolean darkMode = ((Boolean) value).booleanValue();
        applyUiState(darkMode);
        return Unit.INSTANCE;
      }
      case 1: {
        int page = ((Number) value).intValue();
        // Passing false jumps straight to the page without the smooth scroll, so an emitted 2
        // shows the third page at once.
        AppMainAct.getMainBinding(a).pager.setCurrentItem(page, false);
        return Unit.INSTANCE;
      }
      case 2: {
        boolean menuOpen = ((Boolean) value).booleanValue();
        applyUiState(menuOpen);
        return Unit.INSTANCE;
      }
      case 3: {
        boolean showMenu = ((Boolean) value).booleanValue();
        applyUiState(showMenu);
        return Unit.INSTANCE;
      }
      default: {
        PermissionStatus status = (PermissionStatus) value;
        // A new dialog is created and shown for every value this kind receives.
        Dialog dialog = new ScanProgressDialog(a);
        dialog.show();
        MainViewModel vm = a.getViewModel();
        DialogAction callback = new DialogAction(dialog, 4);
        // The load runs in the view model scope, separate from this collector's own coroutine, and
        // is given the DialogAction wrapping the dialog.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAndPublishCoroutine(vm, callback, null));
        return Unit.INSTANCE;
      }
    }
  }
}
