package app.main;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.prilaria.tools.all.R;

import configs.EncoderConfig;

import strings.StringDecoder;

public final class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime;
    public final CacheFragment fragment;

    public DebouncedClickListener(CacheFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        handleClick(view);
    }

    /**
     * Ignores clicks that come within 350 ms of the last handled one. Otherwise updates the
     * last interaction timestamp, logs the click and adds the fragment created by
     * {@link EncoderConfig#createWithText(String)} to the container.
     */
    public final void handleClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 350L) {
            lastClickTime = currentTime;
            CacheFragment cacheFragment = this.fragment;
            CacheViewModel cacheViewModel = cacheFragment.getCacheViewModel();
            String decode = StringDecoder.decode("");
            cacheViewModel.logEvent(decode);
            FragmentManager parentFragmentManager = cacheFragment.getParentFragmentManager();
            FragmentTransaction beginTransaction = parentFragmentManager.beginTransaction();
            String name = CacheFragment.class.getName();
            beginTransaction.add(R.id.h7, EncoderConfig.createWithText(name));
            beginTransaction.hide(cacheFragment);
            beginTransaction.commitAllowingStateLoss();
        }
    }
}
