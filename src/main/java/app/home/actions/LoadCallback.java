/*
 * Receives the outcome of an ad load for the main activity and acts according to kind. For a
 * result, kind 0 only starts AppMainInitCoroutine once the activity is resumed. Other kinds clear
 * firstRun, mark the first load done and, off the first page, open the banner frame. For a
 * failure, only kind 1 reacts, by rolling the flags back and hiding the frame.
 */
package app.home.actions;

import android.view.View;

import com.prilaria.tools.all.ui.home.AppMainAct;

import app.trash.ViewUtils;
import app.ui.binding.MainScreenBinding;
import app.ads.AdLoadListener;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LoadCallback extends AdLoadListener {

  public final AppMainAct activity;
  public final int kind;

  public LoadCallback(AppMainAct activity, int kind) {
    super();
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onResult(boolean adLoaded, boolean premiumInstalled, String bannerUrl) {
    AppMainAct a = activity;
    switch (kind) {
      case 0:
        LifecycleOwnerKt.getLifecycleScope(a).launchWhenResumed(new AppMainInitCoroutine(a, null));
        return;
      default:
        a.firstRun = false;
        a.isFirstLoad = true;
        // On page 0 only the two flags above change. Any other page shows the frame, sets both
        // flags and starts the banner coroutine.
        int currentTab = ((MainScreenBinding) a.getBinding()).pager.getCurrentItem();
        if (currentTab != 0) {
          View frameLayout = ((MainScreenBinding) a.getBinding()).frame.layout;
          frameLayout.setVisibility(View.VISIBLE);
          a.isPagerBound = true;
          a.isMenuOpen = true;
          LifecycleOwnerKt.getLifecycleScope(a).launchWhenResumed(new BannerLoadCoroutine(a, null));
        }
        return;
    }
  }

  @Override
  public void onFailure(Throwable th) {
    switch (kind) {
      case 1: {
        AppMainAct a = activity;
        a.firstRun = false;
        a.isFirstLoad = false;
        // Failure leaves both load flags false and isPagerBound false, the opposite of a
        // successful load away from page 0.
        ViewUtils.hide(((MainScreenBinding) a.getBinding()).frame.layout);
        a.isPagerBound = false;
        return;
      }
      default:
        return;
    }
  }
}
