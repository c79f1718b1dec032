/*
 * Supplies one value per call, chosen by kind: Room databases, private SharedPreferences, a
 * coroutine scope, a fixed false, or Unit after side-effect work such as refreshing remote
 * settings and scheduling popup cleanup. Cases that need a context read AppContext.application at
 * call time, so it must be set before invoke runs; when it is null they throw
 * UninitializedPropertyAccessException instead of returning. Nothing is cached in this class, so
 * each invoke of a database or scope case builds a fresh instance.
 */
package app.ads2;

import android.app.Application;
import android.content.Context;
import android.text.format.DateUtils;

import com.prilaria.tools.all.ad.parser.requestlimitconfig.room.RequestDatabase;
import com.prilaria.tools.all.common.config.room.ConfigDatabase;
import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.event.room.EventDatabase;
import com.prilaria.tools.all.popup.room.PopDB;
import com.prilaria.tools.all.ui.func.office.OfficeAct;

import app.dialog.ActionDialog;
import app.dialog.TitledConfirmDialog;
import app.dialog.ConfirmDialog;
import app.dialog.InfoDialog;
import app.dialog.LoadingDialog;
import app.dialog.NetworkFragment;
import app.dialog.RenameDialog;

import app.trashbin.ui.OptionDialog;
import app.trashbin.ui.TextEntryDialog;

import app.fileinfo.PrefsStore;

import app.browser.BaseListFragment;
import app.browser.TabbedFragment;

import app.filewatch.FileWatchManager;
import app.remoteconfig.RemoteConfigFetcher;
import app.requestlimit.RequestLimiter;

import analytics.AnalyticsTracker;

import appconfig.AppConfig;

import app.context.AppContext;

import coroutines.CoroutineContextHolder;

import app.config2.ConfigLoader;

import configstore.ConfigRegistry;

import dailypopup.DailyPopupPrefs;

import flags.ConfigFlags;

import lifecycle.AppInitializer;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

import analytics.AnalyticsLogger;

import metrics.model.AdRequestContext;

import popupdb.PopupCleanupTask;

import prefs.PrefValue;

import settings.RemoteSetting;

import strings.StringDecoder;

import trackers.TrackerHolder;
import androidx.room.Room;
import androidx.room.RoomDatabase.Builder;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


/** Creates app singletons, databases and preferences on demand; {@code kind} selects which. */
public final class LazyInitSupplier implements Function0 {
    /**
     * Fixed at construction; values with no case, such as 0 or 14, fall to default and yield Unit.
     */
    public final int kind;

    public LazyInitSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                Application app = AppContext.application;
                if (app != null) {
                    // Kind 1 builds the request database under its declared name; the throw after
                    // the intrinsic is never reached because that call always throws.
                    return Room.databaseBuilder(app, RequestDatabase.class, RequestDatabase.databaseName).build();
                }
                Lazy requestLazy = RequestDatabase.instance;
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            case 2:
                Context context = AppContext.application;
                if (context != null) {
                    // Kind 2 opens the preferences file named by PrefValue.TOKEN_PREFIX; kinds 3,
                    // 6 and 10 follow the same pattern with names from StringDecoder.
                    return context.getSharedPreferences(PrefValue.TOKEN_PREFIX, Context.MODE_PRIVATE);
                }
                AppContext prefsCompanion = PrefValue.SERIALIZER;
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            case 3:
                Context context2 = AppContext.application;
                if (context2 != null) {
                    return context2.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            case 4:
                ConfigFlags featureSwitch = ConfigFlags.INSTANCE;
                // Kind 4 always answers false, whatever ConfigFlags holds.
                return Boolean.FALSE;
            case 5:
                ConfigRegistry registry = RemoteConfigFetcher.Companion;
                // Kind 5 reads RemoteConfigFetcher.Companion and returns Unit.
                return unit;
            case 6:
                Context context3 = AppContext.application;
                if (context3 != null) {
                    return context3.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            case 7:
                Application app2 = AppContext.application;
                if (app2 != null) {
                    Builder dbBuilder = Room.databaseBuilder(app2, ConfigDatabase.class, ConfigDatabase.databaseName);
                    // Room throws IllegalStateException for queries on the main thread unless this
                    // is set, so config reads may run on the UI thread.
                    dbBuilder.allowMainThreadQueries();
                    return (ConfigDatabase) dbBuilder.build();
                }
                AppContext configCompanion = ConfigDatabase.appState;
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            case 8:
                int listLayout = BaseListFragment.DEFAULT_MODE;
                // Kinds 8 and 9 only read a static value from a fragment class and return Unit.
                return unit;
            case 9:
                int tabLayout = TabbedFragment.DEFAULT_FLAGS;
                return unit;
            case 10:
                Context context4 = AppContext.application;
                if (context4 != null) {
                    return context4.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            case 11:
                Lazy eventLazy = EventDatabase.lazyInstance;
                Application app3 = AppContext.application;
                if (app3 != null) {
                    StringBuilder builder = new StringBuilder();
                    Context context5 = AppContext.application;
                    if (context5 != null) {
                        // The database name is the package name followed by a decoded suffix; both
                        // the outer and inner application checks throw when it is unset.
                        StringBuilder name = builder.append(context5.getPackageName()).append(StringDecoder.decode(""));
                        return Room.databaseBuilder(app3, EventDatabase.class, name.toString()).build();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            case 12:
                Lazy popLazy = PopDB.lazyInstance;
                DocumentManagerApp.Companion.getClass();
                // Unlike the other database cases, this one reads the context through getContext
                // and has no explicit null branch.
                Context context6 = AppContext.getContext();
                String packageName = AppContext.getContext().getPackageName();
                String suffix = StringDecoder.decode("");
                return Room.databaseBuilder(context6, PopDB.class, packageName + suffix).build();
            case 13:
                RemoteSetting setting = RemoteSetting.INSTANCE;
                String key = setting.key;
                RemoteConfigFetcher.Companion.getClass();
                RemoteConfigFetcher.instance.getClass();
                String configValue = RemoteConfigFetcher.getConfigValue(key);
                // The setting is updated only when the remote value differs; areEqual treats two
                // nulls as equal, so a missing value on both sides changes nothing.
                if (!Intrinsics.areEqual(setting.value, configValue)) {
                    setting.update(configValue);
                }
                AppConfig appConfig = AppConfig.ToastConfig;
                String configValue2 = RemoteConfigFetcher.getConfigValue(appConfig.key);
                if (!Intrinsics.areEqual(appConfig.value, configValue2)) {
                    StringDecoder.decode("");
                    // Listeners are notified with the new value while the old one is still stored,
                    // then setValue replaces it.
                    AppConfig.notifyChange(configValue2);
                    appConfig.setValue(configValue2);
                }
                RequestLimiter.appContext.getClass();
                RequestLimiter.shared.loadConfig(false);
                AppInitializer.INSTANCE.getClass();
                AnalyticsTracker.Companion.getClass();
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                // Timing, rule and blocked-event configs are reloaded in that order before the
                // tracker's reporter state is resolved.
                tracker.loadTimingConfig();
                tracker.loadRuleConfig();
                tracker.loadBlockedEvents();
                TrackerHolder trackerHolder = tracker.trackerHolder;
                // No holder yet means the reporter step is skipped rather than failing.
                if (trackerHolder != null) {
                    ((AdRequestContext) trackerHolder.tracker).reporter.resolveState();
                }
                // The config loader is reloaded only once the analytics logger exists.
                if (AnalyticsLogger.instance != null) {
                    ConfigLoader.INSTANCE.reload();
                }
                return unit;
            case 15:
                RemoteConfigFetcher.Companion.getClass();
                // Kind 15 starts a config fetch and then, when the analytics logger exists, runs
                // the daily popup cleanup.
                RemoteConfigFetcher.instance.fetchConfig(false);
                if (AnalyticsLogger.instance != null) {
                    // Runs the popup cleanup at most once per day
                    PrefsStore lastRun = new PrefsStore(StringDecoder.decode(""), 0L);
                    KProperty[] properties = DailyPopupPrefs.delegatedProperties;
                    KProperty property = properties[0];
                    // The last-run time defaults to 0, which is never today, so the first call
                    // always cleans; storing the current time before launching makes a second call
                    // the same day skip even while the first cleanup is still running.
                    if (!DateUtils.isToday(((Number) lastRun.getValue()).longValue())) {
                        long currentTimeMillis = System.currentTimeMillis();
                        KProperty property2 = properties[0];
                        lastRun.setValue(currentTimeMillis);
                        PopDB popDB = (PopDB) PopDB.lazyInstance.getValue();
                        // The cleanup runs asynchronously on the database's own scope, so invoke
                        // returns Unit without waiting for it.
                        BuildersKt.launch(popDB.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PopupCleanupTask(popDB, null));
                    }
                }
                return unit;
            case 16:
                CoroutineContextHolder coroutineContextHolder2 = FileWatchManager.ioContext;
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CompletableJob job = SupervisorKt.SupervisorJob(null);
                dispatcher.getClass();
                // Kind 16 returns a scope on the default dispatcher; the SupervisorJob keeps one
                // failed child from cancelling its siblings or the scope.
                return CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
            case 17:
                // Kinds 17 to 28 do no work beyond returning Unit; kind 18 only reads
                // InfoDialog.questions first.
                return unit;
            case 18:
                KProperty[] infoQuestions = InfoDialog.questions;
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                return unit;
            case 22:
                return unit;
            case 23:
                return unit;
            case 24:
                return unit;
            case 25:
                return unit;
            case 26:
                return unit;
            case 27:
                return unit;
            case 28:
                return unit;
            default:
                return unit;
        }
    }
}
