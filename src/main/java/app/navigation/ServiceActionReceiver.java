/*
 * Handles two broadcast actions. One sets a process-wide analytics flag when an intent extra
 * matches an expected value. The other restarts two background coroutines: the preview refresh
 * loop and the trash cleanup. Each restart cancels the job stored on a shared singleton, launches
 * a replacement and stores it back, so a repeated broadcast replaces the job started here rather
 * than adding another.
 */
package app.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilaria.tools.all.core.DocumentManagerApp;

import app.trash2.CleanupConfig;

import app.trash2.TrashCleanupCoroutine;

import app.preview.worker.PreviewRenderer;

import app.preview.worker.ScreenOnRefreshLoop;

import strings.StringDecoder;

import app.context.AppContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ServiceActionReceiver extends BroadcastReceiver {
    public static final int UNSET = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent, or an intent without an action, is ignored.
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return;
        }
        // Switching on the hash only narrows the candidates. The equals check inside each case is
        // still needed because different strings can share a hash code.
        switch (action.hashCode()) {
            case -403228793:
                if (action.equals(StringDecoder.decode(""))
                        && Intrinsics.areEqual(intent.getStringExtra(StringDecoder.decode("")), StringDecoder.decode(""))) {
                    DocumentManagerApp.isAnalyticsEnabled = true;
                    return;
                }
                return;
            case 823795052:
                if (action.equals(StringDecoder.decode(""))) {
                    PreviewRenderer r = PreviewRenderer.DEFAULT;
                    Context ctx = AppContext.getContext();
                    // The previous loop is cancelled before r.job is overwritten. Without this,
                    // the old loop would keep running with no handle left to stop it.
                    Job prevJob = r.job;
                    if (prevJob != null) {
                        JobKt.cancel(prevJob, null);
                    }
                    r.job = BuildersKt.launch(r.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenOnRefreshLoop(ctx, r, null));
                    CleanupConfig config = CleanupConfig.DEFAULT;
                    Job prevJob2 = config.scope;
                    if (prevJob2 != null) {
                        JobKt.cancel(prevJob2, null);
                    }
                    // The cleanup job runs on config.lazyDispatcher, and its handle is kept in the
                    // field named scope so the next broadcast can cancel it.
                    config.scope = BuildersKt.launch(config.lazyDispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrashCleanupCoroutine(config, null));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
