package app.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ci.Intrinsics;

import com.prilaria.tools.all.core.DocumentManagerApp;

import app.trash2.CleanupConfig;

import app.trash2.TrashCleanupCoroutine;

import app.preview.worker.PreviewRenderer;

import app.preview.worker.ScreenOnRefreshLoop;

import li.l1_2;

import ld.StringDecoder;

import th.ActivityLauncher;

import xa.AppContext;

public final class ServiceActionReceiver extends BroadcastReceiver {
    public static final int UNSET = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return;
        }
        switch (action.hashCode()) {
            case -403228793:
                if (action.equals(StringDecoder.decode(""))
                        && Intrinsics.g(intent.getStringExtra(StringDecoder.decode("")), StringDecoder.decode(""))) {
                    DocumentManagerApp.isAnalyticsEnabled = true;
                    return;
                }
                return;
            case 823795052:
                if (action.equals(StringDecoder.decode(""))) {
                    PreviewRenderer r = PreviewRenderer.DEFAULT;
                    Context ctx = AppContext.getContext();
                    l1_2 prevJob = r.job;
                    if (prevJob != null) {
                        Intrinsics.k(prevJob);
                    }
                    r.job = ActivityLauncher.launch(r.scope, null, new ScreenOnRefreshLoop(ctx, r, null), 3);
                    CleanupConfig config = CleanupConfig.DEFAULT;
                    l1_2 prevJob2 = config.scope;
                    if (prevJob2 != null) {
                        Intrinsics.k(prevJob2);
                    }
                    config.scope = ActivityLauncher.launch(config.lazyDispatcher, null, new TrashCleanupCoroutine(config, null), 3);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
