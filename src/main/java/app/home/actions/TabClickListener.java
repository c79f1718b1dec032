package app.home.actions;

import android.view.View;

import com.prilaria.tools.all.ui.home.AppMainAct;

import app.ui.binding.MainScreenBinding;
import coroutines.ActivityLauncher;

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
        int cur = ((MainScreenBinding) a.getViewBinding()).pager.getCurrentItem();
        ActivityLauncher.launch(com.bumptech.glide.c_2.b0(vm), null, new EmitStateOneCoroutine(vm, cur, null), 3);
        break;
      }
      default: {
        MainViewModel vm2 = a.getViewModel();
        int cur2 = ((MainScreenBinding) a.getViewBinding()).pager.getCurrentItem();
        ActivityLauncher.launch(com.bumptech.glide.c_2.b0(vm2), null, new EmitStateTwoCoroutine(vm2, cur2, null), 3);
        break;
      }
    }
  }
}
