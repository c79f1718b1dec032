package app.home.actions;

import android.view.View;

import com.prilaria.tools.all.ui.home.AppMainAct;

import app.trash.ViewUtils;
import app.ui.binding.MainScreenBinding;
import coroutines.ActivityLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LoadCallback extends ActivityLauncher {

  public final AppMainAct activity;
  public final int kind;

  public LoadCallback(AppMainAct activity, int kind) {
    super();
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onLoaded(boolean adLoaded, boolean premiumInstalled, String bannerUrl) {
    AppMainAct a = activity;
    switch (kind) {
      case 0:
        LifecycleOwnerKt.getLifecycleScope(a).d(new AppMainInitCoroutine(a, null));
        return;
      default:
        a.firstRun = false;
        a.isFirstLoad = true;
        int currentTab = ((MainScreenBinding) a.getViewBinding()).pager.getCurrentItem();
        if (currentTab != 0) {
          View frameLayout = ((MainScreenBinding) a.getViewBinding()).frame.layout;
          frameLayout.setVisibility(0);
          a.isPagerBound = true;
          a.isMenuOpen = true;
          LifecycleOwnerKt.getLifecycleScope(a).d(new BannerLoadCoroutine(a, null));
        }
        return;
    }
  }

  @Override
  public void onError(Throwable th) {
    switch (kind) {
      case 1: {
        AppMainAct a = activity;
        a.firstRun = false;
        a.isFirstLoad = false;
        ViewUtils.hide(((MainScreenBinding) a.getViewBinding()).frame.layout);
        a.isPagerBound = false;
        return;
      }
      default:
        return;
    }
  }
}
