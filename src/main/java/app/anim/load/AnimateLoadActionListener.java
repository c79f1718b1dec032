/*
 * Routes the callbacks of one ad show to the screen or callback that asked for it, choosing what
 * to do from a mode fixed at construction. Each branch casts the target to the type that mode
 * expects without checking. Modes 0 to 2 move on to the next screen when the ad closes or fails,
 * and on a result they post a delayed runnable to the main thread instead. Mode 3 shows the main
 * screen's frame and sets two flags on a result, then hides the frame and clears the flags on
 * close or error. The other modes act in only some callbacks and return without action in the
 * rest.
 */
package app.anim.load;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.prilaria.tools.all.ui.anim.AnimateLoadAct;
import com.prilaria.tools.all.ui.func.pdf.merge.load.MergeAnimateAct;
import com.prilaria.tools.all.ui.func.pdf.split.load.SplitAnimateAct;
import com.prilaria.tools.all.ui.home.AppMainAct;
import com.prilaria.tools.all.ui.home.info.language.LanguageAct;
import com.prilaria.tools.all.ui.list.FilesListAct;

import app.ads.AdManager;
import app.ads.callback.AdShowListener;
import app.coroutine.CoroutineContextHolder;
import app.pdf.loader.DocumentLoadStub;
import strings.StringDecoder;
import app.trash.ViewUtils;
import binding.LanguageBinding;
import app.ui.binding.MainScreenBinding;

import kotlin.jvm.functions.Function0;

public final class AnimateLoadActionListener extends AdShowListener {
    /**
     * Picks the branch in every callback; ShowLoadAdCoroutine passes 0 for the loading screen.
     */
    public final int mode;
    /**
     * Screen or callback the chosen branch acts on; if its runtime type does not match the mode,
     * the cast throws ClassCastException.
     */
    public final Object target;

    public AnimateLoadActionListener(Object obj, int mode) {
        super();
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        // For modes 0 to 2 an error leads to the same navigation as a closed ad, so a failed ad
        // does not stop the screen from moving on.
        switch (mode) {
            case 0:
                AnimateLoadAct.navigateNext((AnimateLoadAct) target);
                return;
            case 1:
                MergeAnimateAct.openPdfViewer((MergeAnimateAct) target);
                return;
            case 2:
                SplitAnimateAct.startPdfViewer((SplitAnimateAct) target);
                return;
            case 3:
                // Clears both flags and hides the frame root, undoing what onResult sets for mode
                // 3.
                AppMainAct appMainAct = (AppMainAct) target;
                appMainAct.isPageSelected = false;
                ViewUtils.hide(((MainScreenBinding) appMainAct.getBinding()).frame.root);
                appMainAct.isPagerBound = false;
                return;
            case 4:
                LanguageAct languageAct = (LanguageAct) target;
                ((LanguageBinding) languageAct.getBinding()).frame.root.setVisibility(View.GONE);
                return;
            case 5:
                FilesListAct filesListAct = (FilesListAct) target;
                CoroutineContextHolder coroutineContextHolder = FilesListAct.sharedHelper;
                // Starts a new ad load for the files list with a fresh DocumentLoadStub as its
                // callback and 24 as the last argument, the same trailing value LoadFileCoroutine
                // passes.
                AdManager.loadAdWithDefaults(AdManager.shared, filesListAct, StringDecoder.decode(""), new DocumentLoadStub(), null, 24);
                return;
            // Modes 6 and up, and negative values, land here and run the target as a no-argument
            // callback.
            default:
                ((Function0) target).invoke();
                return;
        }
    }

    @Override
    public final void onResult(boolean value, String message) {
        switch (mode) {
            case 0:
                // Waits 500 ms on the main looper before continuing; the number passed along with
                // the target differs per mode: 11, 14 or 15.
                new Handler(Looper.getMainLooper()).postDelayed(new NextScreenRunnable(target, 11), 500L);
                return;
            case 1:
                new Handler(Looper.getMainLooper()).postDelayed(new NextScreenRunnable(target, 14), 500L);
                return;
            case 2:
                new Handler(Looper.getMainLooper()).postDelayed(new NextScreenRunnable(target, 15), 500L);
                return;
            case 3:
                AppMainAct appMainAct = (AppMainAct) target;
                // Makes the frame visible and sets both flags to true; onAdClosed and onError
                // reset them to false in mode 3.
                View root = AppMainAct.getMainBinding(appMainAct).frame.root;
                Toast toast = ViewUtils.toast;
                root.setVisibility(View.VISIBLE);
                appMainAct.isPagerBound = true;
                appMainAct.isPageSelected = true;
                return;
            // A result needs no action for modes 4 and up.
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (mode) {
            case 0:
                AnimateLoadAct.navigateNext((AnimateLoadAct) target);
                return;
            case 1:
                MergeAnimateAct.openPdfViewer((MergeAnimateAct) target);
                return;
            case 2:
                SplitAnimateAct.startPdfViewer((SplitAnimateAct) target);
                return;
            case 3:
                AppMainAct appMainAct = (AppMainAct) target;
                appMainAct.isPageSelected = false;
                ViewUtils.hide(((MainScreenBinding) appMainAct.getBinding()).frame.root);
                appMainAct.isPagerBound = false;
                return;
            // Unlike onError, only mode 6 runs the target as a callback here; modes 4, 5 and 7 and
            // up do nothing when the ad closes.
            case 6:
                ((Function0) target).invoke();
                return;
            default:
                return;
        }
    }
}
