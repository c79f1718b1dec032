/*
 * A click listener for the main activity that reads the pager's current page and passes it to a
 * coroutine in the view model scope. Kind 0 launches EmitStateOneCoroutine, and any other kind
 * launches EmitStateTwoCoroutine.
 */
package app.home.actions;

import android.view.View;

import com.prilaria.tools.all.ui.home.AppMainAct;

import app.ui.binding.MainScreenBinding;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TabClickListener implements View.OnClickListener {

  public final AppMainAct activity;
  public final int kind;

  public TabClickListener(AppMainAct activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    AppMainAct a = activity;
    switch (kind) {
      case 0: {
        MainViewModel vm = a.getViewModel();
        // The page is read at the moment of the click, before the launch, so the coroutine gets
        // the position as it was when tapped.
        int cur = ((MainScreenBinding) a.getBinding()).pager.getCurrentItem();
        // In the view model scope, the coroutine is cancelled when the view model is cleared
        // rather than when this activity is recreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitStateOneCoroutine(vm, cur, null));
        break;
      }
      default: {
        MainViewModel vm2 = a.getViewModel();
        int cur2 = ((MainScreenBinding) a.getBinding()).pager.getCurrentItem();
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitStateTwoCoroutine(vm2, cur2, null));
        break;
      }
    }
  }
}
