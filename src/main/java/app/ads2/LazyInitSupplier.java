package app.ads2;

import android.app.Application;
import android.content.Context;
import android.text.format.DateUtils;

import bi.a_2;
import ci.j_2;

import com.prilaria.tools.all.ad.parser.requestlimitconfig.room.RequestDatabase;
import com.prilaria.tools.all.common.config.room.ConfigDatabase;
import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.event.room.EventDatabase;
import com.prilaria.tools.all.popup.room.PopDB;
import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.facebook.internal.i_2;

import app.dialog.ActionDialog;
import app.dialog.ConfirmDialog;
import app.dialog.InfoDialog;
import app.dialog.LoadingDialog;
import app.dialog.NetworkFragment;
import app.dialog.PromptDialog;
import app.dialog.RenameDialog;
import app.dialog.SelectDialog;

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

import appcontext.AppContext;

import concurrency.CoroutineContextHolder;

import app.config2.ConfigLoader;

import configstore.ConfigRegistry;

import dailypopup.DailyPopupPrefs;

import flags.FeatureSwitch;

import lifecycle.AppInitializer;

import li.f0_2;
import li.x0_2;

import logging.AnalyticsLogger;

import metrics.model.AdRequestContext;

import ph.f_2;
import ph.y_2;

import popupdb.PopupCleanupTask;

import prefs.PrefValue;

import settings.RemoteSetting;

import strings.StringDecoder;

import th.g_2;

import tracking.TrackerHolder;

import v1.a0_2;

/** Creates app singletons, databases and preferences on demand; {@code kind} selects which. */
public final class LazyInitSupplier implements a_2 {
    public final int kind;

    public LazyInitSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        y_2 unit = y_2.a;
        switch (this.kind) {
            case 1:
                Application app = AppContext.application;
                if (app != null) {
                    return (RequestDatabase) i_2.c(app, RequestDatabase.class, RequestDatabase.databaseName).b();
                }
                CoroutineContextHolder coroutineContextHolder = RequestDatabase.ioDispatcher;
                j_2.D0(StringDecoder.decode(""));
                throw null;
            case 2:
                Context context = AppContext.application;
                if (context != null) {
                    return context.getSharedPreferences(PrefValue.prefsName, 0);
                }
                AppContext prefsCompanion = PrefValue.Companion;
                j_2.D0(StringDecoder.decode(""));
                throw null;
            case 3:
                Context context2 = AppContext.application;
                if (context2 != null) {
                    return context2.getSharedPreferences(StringDecoder.decode(""), 0);
                }
                j_2.D0(StringDecoder.decode(""));
                throw null;
            case 4:
                FeatureSwitch featureSwitch = FeatureSwitch.INSTANCE;
                return Boolean.FALSE;
            case 5:
                ConfigRegistry registry = RemoteConfigFetcher.Companion;
                return unit;
            case 6:
                Context context3 = AppContext.application;
                if (context3 != null) {
                    return context3.getSharedPreferences(StringDecoder.decode(""), 0);
                }
                j_2.D0(StringDecoder.decode(""));
                throw null;
            case 7:
                Application app2 = AppContext.application;
                if (app2 != null) {
                    a0_2 dbBuilder = i_2.c(app2, ConfigDatabase.class, ConfigDatabase.databaseName);
                    dbBuilder.j = true;
                    return (ConfigDatabase) dbBuilder.b();
                }
                AppContext configCompanion = ConfigDatabase.Companion;
                j_2.D0(StringDecoder.decode(""));
                throw null;
            case 8:
                int listLayout = BaseListFragment.layoutRes;
                return unit;
            case 9:
                int tabLayout = TabbedFragment.layoutRes;
                return unit;
            case 10:
                Context context4 = AppContext.application;
                if (context4 != null) {
                    return context4.getSharedPreferences(StringDecoder.decode(""), 0);
                }
                j_2.D0(StringDecoder.decode(""));
                throw null;
            case 11:
                f_2 eventLazy = EventDatabase.lazyInstance;
                Application app3 = AppContext.application;
                if (app3 != null) {
                    StringBuilder builder = new StringBuilder();
                    Context context5 = AppContext.application;
                    if (context5 != null) {
                        StringBuilder name = builder.append(context5.getPackageName()).append(StringDecoder.decode(""));
                        return (EventDatabase) i_2.c(app3, EventDatabase.class, name.toString()).b();
                    }
                    j_2.D0(StringDecoder.decode(""));
                    throw null;
                }
                j_2.D0(StringDecoder.decode(""));
                throw null;
            case 12:
                f_2 popLazy = PopDB.lazyInstance;
                DocumentManagerApp.Companion.getClass();
                Context context6 = AppContext.getContext();
                String packageName = AppContext.getContext().getPackageName();
                String suffix = StringDecoder.decode("");
                return (PopDB) i_2.c(context6, PopDB.class, packageName + suffix).b();
            case 13:
                RemoteSetting setting = RemoteSetting.INSTANCE;
                String key = setting.key;
                RemoteConfigFetcher.Companion.getClass();
                RemoteConfigFetcher.instance.getClass();
                String configValue = RemoteConfigFetcher.getConfigValue(key);
                if (!j_2.g(setting.value, configValue)) {
                    setting.update(configValue);
                }
                AppConfig appConfig = AppConfig.ToastConfig;
                String configValue2 = RemoteConfigFetcher.getConfigValue(appConfig.key);
                if (!j_2.g(appConfig.value, configValue2)) {
                    StringDecoder.decode("");
                    AppConfig.notifyChange(configValue2);
                    appConfig.setValue(configValue2);
                }
                RequestLimiter.Companion.getClass();
                RequestLimiter.instance.setLimited(false);
                AppInitializer.INSTANCE.getClass();
                AnalyticsTracker.Companion.getClass();
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                tracker.refreshConfig();
                tracker.refreshEvents();
                tracker.refreshUser();
                TrackerHolder trackerHolder = tracker.trackerHolder;
                if (trackerHolder != null) {
                    ((AdRequestContext) trackerHolder.tracker).reporter.flush();
                }
                if (AnalyticsLogger.instance != null) {
                    ConfigLoader.INSTANCE.reload();
                }
                return unit;
            case 15:
                RemoteConfigFetcher.Companion.getClass();
                RemoteConfigFetcher.instance.refresh(false);
                if (AnalyticsLogger.instance != null) {
                    // Runs the popup cleanup at most once per day
                    PrefsStore lastRun = new PrefsStore(StringDecoder.decode(""), 0L);
                    hi.j_2[] properties = DailyPopupPrefs.delegatedProperties;
                    hi.j_2 property = properties[0];
                    if (!DateUtils.isToday(((Number) lastRun.getValue()).longValue())) {
                        long currentTimeMillis = System.currentTimeMillis();
                        hi.j_2 property2 = properties[0];
                        lastRun.setValue(currentTimeMillis);
                        PopDB popDB = (PopDB) PopDB.lazyInstance.getValue();
                        g_2.X(popDB.scope, null, new PopupCleanupTask(popDB, null), 3);
                    }
                }
                return unit;
            case 16:
                CoroutineContextHolder coroutineContextHolder2 = FileWatchManager.ioContext;
                ri.d_2 dispatcher = f0_2.a;
                x0_2 job = new x0_2(null);
                dispatcher.getClass();
                return com.bumptech.glide.c_2.d(ci.i_2.o(dispatcher, job));
            case 17:
                int actionLayout = ActionDialog.layoutRes;
                return unit;
            case 18:
                hi.j_2[] confirmProperties = ConfirmDialog.delegatedProperties;
                return unit;
            case 19:
                int infoLayout = InfoDialog.layoutRes;
                return unit;
            case 20:
                int selectLayout = SelectDialog.layoutRes;
                return unit;
            case 21:
                int loadingLayout = LoadingDialog.layoutRes;
                return unit;
            case 22:
                int networkLayout = NetworkFragment.layoutRes;
                return unit;
            case 23:
                int renameLayout = RenameDialog.layoutRes;
                return unit;
            case 24:
                int promptLayout = PromptDialog.layoutRes;
                return unit;
            case 25:
                int promptLayout2 = PromptDialog.layoutRes;
                return unit;
            case 26:
                int optionLayout = OptionDialog.layoutRes;
                return unit;
            case 27:
                int textEntryLayout = TextEntryDialog.layoutRes;
                return unit;
            case 28:
                int requestCode = OfficeAct.requestCode;
                return unit;
            default:
                return unit;
        }
    }
}
