/*
 * Runs the splash screen. On start it finishes every other open activity and reads the launching
 * intent to fill a shared SplashViewModel with a label, subtitle, mode and source. It then logs
 * analytics events, asks the User Messaging Platform for a consent update, and on API 33+ may ask
 * for a runtime permission. startObservers and setupContent launch background coroutines, and
 * openNextScreen later chooses and starts the following activity from the view model's
 * pending-file state. Back presses are ignored, and the view model's loading animator pauses and
 * resumes with the activity.
 */
package com.prilaria.tools.all.ui.home.info.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelLazy;

import app.consent.ConsentSubmitAction;
import app.consent.ConsentUpdateListener;
import app.fileinfo.ActivityStack;
import app.ads.TimestampHolder;
import analytics.AnalyticsLogger;
import base.BaseActivity;
import app.ui.binding.ProgressPanelBinding;
import callbacks.CompletionCallback;
import config.AppConfig;
import util.constants.BooleanConstants;
import events.EventCategory;
import app.files.FileItem;
import app.files.MimeTypes;
import app.files.StateHolder;
import flags.ConfigFlags;
import listeners.ConsentErrorListener;
import maps.PairMap;
import modes.LaunchType;
import navigation.ActivityLauncher;
import permissions.PermissionState;
import results.ResultCallback;
import app.splash2.IntentFileLoadJob;
import app.splash2.SplashCheckJob;
import app.splash2.SplashLoadJob;
import app.splash2.SplashObserveJob;
import splash.SplashViewModel;
import lifecycle.AppInitializer;
import strings.StringDecoder;
import app.trash2.CleanupConfig;
import app.trash2.TrashCleanupCoroutine;
import app.anim.load.CreationExtrasLambda;
import app.anim.load.ViewModelFactoryLambda;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.home.AppMainAct;
import com.prilaria.tools.all.ui.home.info.language.LanguageAct;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Locale;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

@SuppressLint("CustomSplashScreen")
public final class AppSplashAct extends BaseActivity {
    public static int initialFlag;
    /**
     * Resolved on the first getValue call and cached afterwards, so the repeated getViewModel
     * calls in initView all reach the same SplashViewModel instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelFactoryLambda(this, 23), new ViewModelFactoryLambda(this, 22), new CreationExtrasLambda(this, 11));

    /**
     * Overrides without calling super, so the back button has no effect while the splash is shown.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void initView() {
        // Any Throwable raised here, including the checked exception MessageDigest.getInstance can
        // throw, is rethrown unchanged through sneakyThrow, so initView needs no throws clause.
        try {
            // Close every other activity that is still open.
            Iterable activities = ActivityStack.INSTANCE.activities;
            // Activities are gathered into a separate list first and finished afterwards, rather
            // than while iterating ActivityStack. The comparison is by exact runtime class, so
            // only instances of this class stay open.
            ArrayList<Activity> others = new ArrayList<>();
            for (Object item : activities) {
                Activity activity = (Activity) item;
                if (!Intrinsics.areEqual(activity.getClass(), AppSplashAct.class)) {
                    others.add(activity);
                }
            }
            for (Activity activity : others) {
                activity.finish();
            }
            SplashViewModel viewModel = getViewModel();
            Intent intent = getIntent();
            // A file is loaded only when the intent carries a data URI and its MIME type passes
            // MimeTypes.isSupported. The job runs asynchronously in the view-model scope, so
            // initView carries on without waiting.
            if (intent.getData() != null) {
                String type = intent.getType();
                if (MimeTypes.isSupported(type)) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntentFileLoadJob(viewModel, intent, null));
                }
            }
            SplashViewModel viewModel2 = getViewModel();
            Intent intent2 = getIntent();
            // Defaults to LaunchType.DEFAULT.value when the extra is absent, and is boxed because
            // it is used as the key into PairMap.
            Integer launchType = intent2.getIntExtra(StringDecoder.decode(""), LaunchType.DEFAULT.value);
            AppConfig appConfig = AppConfig.INSTANCE;
            PairMap pairs = appConfig.pairs;
            // If AppConfig.pairs was never assigned, this throws the uninitialized-property
            // exception, so the following throw null is never reached.
            if (pairs == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            // A launch type with no entry leaves label null, and it is then replaced by the fixed
            // fallback below.
            Pair pair = (Pair) pairs.map.get(launchType);
            String str = "";
            String label;
            if (pair == null) {
                label = null;
            } else {
                // The config flag picks titleOn or titleOff. If that title equals the fixed
                // string, the pair's first element is used, otherwise its second. For example,
                // flag true and a matching titleOn gives pair.getFirst().
                String title = ((Boolean) ConfigFlags.INSTANCE.flags.invoke()).booleanValue() ? appConfig.titleOn : appConfig.titleOff;
                label = (String) (Intrinsics.areEqual(StringDecoder.decode(""), title) ? pair.getFirst() : pair.getSecond());
            }
            if (label == null) {
                label = StringDecoder.decode("");
            }
            viewModel2.label = label;
            // The subtitle is decoded from one of two values, depending on whether the label
            // differs from both of the two fixed strings.
            viewModel2.subtitle = StringDecoder.decode(!Intrinsics.areEqual(label, StringDecoder.decode("")) && !Intrinsics.areEqual(label, StringDecoder.decode(""))
                    ? "" : str);
            SplashViewModel viewModel3 = getViewModel();
            Intent intent3 = getIntent();
            int intExtra2 = intent3.getIntExtra(StringDecoder.decode(""), LaunchType.DEFAULT.value);
            // The index extra defaults to 0 and is only handed to SplashCheckJob.
            int intExtra3 = intent3.getIntExtra(SplashViewModel.EXTRA_INDEX, 0);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashCheckJob(intExtra3, null));
            // Precedence: a data URI with the specific MIME type wins, then TYPE_A, then TYPE_B,
            // otherwise MODE_DEFAULT. For example, an intent with data of another type and launch
            // type TYPE_B ends up as MODE_ACTION_B.
            viewModel3.mode = intent3.getData() != null && Intrinsics.areEqual(intent3.getType(), StringDecoder.decode("")) ? SplashViewModel.MODE_FILE
                    : intExtra2 == LaunchType.TYPE_A.value ? SplashViewModel.MODE_ACTION_A
                    : intExtra2 == LaunchType.TYPE_B.value ? SplashViewModel.MODE_ACTION_B : SplashViewModel.MODE_DEFAULT;
            viewModel3.source = StringDecoder.decode(AppInitializer.isConfigured() ? "" : "");
            SplashViewModel viewModel4 = getViewModel();
            String stringExtra = getIntent().getStringExtra(SplashViewModel.EXTRA_VALUE);
            // Only the two action modes log an open event. The attached value is null when the
            // intent has no such string extra.
            if (Intrinsics.areEqual(viewModel4.mode, SplashViewModel.MODE_ACTION_A)) {
                AnalyticsLogger.logEvent(StringDecoder.decode(""), EventCategory.EVENT_OPEN,
                        MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(""), stringExtra)}), 8);
            } else if (Intrinsics.areEqual(viewModel4.mode, SplashViewModel.MODE_ACTION_B)) {
                AnalyticsLogger.logEvent(StringDecoder.decode(""), EventCategory.EVENT_OPEN,
                        MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(""), stringExtra)}), 8);
            }
            SplashViewModel viewModel5 = getViewModel();
            // Logged on every launch and reads mode and source, so it must stay after both are
            // assigned above.
            AnalyticsLogger.logEvent(StringDecoder.decode(""), EventCategory.EVENT_SPLASH,
                    MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(""), viewModel5.source), new Pair(StringDecoder.decode(""), viewModel5.mode)}), 8);
            TimestampHolder timestampHolder = new TimestampHolder(1);
            // isFileMode picks which consent event name is logged and is passed to
            // ConsentSubmitAction.
            boolean isFileMode = Intrinsics.areEqual(StringDecoder.decode(""), getViewModel().mode);
            CompletionCallback completion = new CompletionCallback(this, 7);
            AnalyticsLogger.logEvent(StringDecoder.decode(isFileMode ? "" : ""), EventCategory.EVENT_CONSENT, null, 12);
            StateHolder consentState = new StateHolder(17, 0);
            // The submit action is stored in consentState before the update request starts, so the
            // listeners built from consentState can reach it.
            consentState.secondary = new ConsentSubmitAction(isFileMode, timestampHolder, completion);
            boolean debugMode = BooleanConstants.DEBUG;
            ConsentRequestParameters.Builder requestBuilder = new ConsentRequestParameters.Builder();
            // Only debug builds register this device as a consent test device.
            if (debugMode) {
                // Registers this device's hashed id as a consent test device.
                ConsentDebugSettings.Builder debugBuilder = new ConsentDebugSettings.Builder(getApplicationContext());
                debugBuilder.setDebugGeography(1);
                String androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                        StringDecoder.decode(""));
                // Falls back to a fixed id when Settings.Secure returns no Android id or when
                // Build.DEVICE starts with the fixed prefix.
                String deviceId = androidId == null || StringsKt.startsWith(Build.DEVICE, StringDecoder.decode(""), false)
                        ? StringDecoder.decode("") : androidId;
                MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
                byte[] bytes = deviceId.getBytes(Charsets.UTF_8);
                digest.update(bytes);
                // Signum 1 makes the digest read as a non-negative number, so the formatted id
                // never carries a minus sign.
                BigInteger hash = new BigInteger(1, digest.digest());
                String hashedId = String.format(Locale.US, StringDecoder.decode(""), hash);
                debugBuilder.addTestDeviceHashedId(hashedId);
                requestBuilder.setConsentDebugSettings(debugBuilder.build());
            }
            ConsentRequestParameters request = requestBuilder.build();
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(getApplicationContext());
            // Stored before the request so the update listeners can use it. When
            // getConsentInformation gives null, no update is requested.
            consentState.primary = consentInformation;
            if (consentInformation != null) {
                consentInformation.requestConsentInfoUpdate(this, request, new ConsentUpdateListener(consentState, this), new ConsentErrorListener(consentState, 2));
            }
            PermissionState permissionState = PermissionState.INSTANCE;
            int sdkInt = Build.VERSION.SDK_INT;
            // The condition reduces to: API 33 or higher and the permission not granted, since
            // checkSelfPermission returns 0 for PERMISSION_GRANTED. registerForActivityResult must
            // be reached before the activity is STARTED, so initView has to run during creation.
            if ((sdkInt >= 33
                    && ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) != 0
                    ? 0 : 1) == 0 && sdkInt >= 33) {
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(4)).launch(StringDecoder.decode(""));
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. Writing throw in front of it lets the compiler treat the
            // catch block as ending here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void startObservers() {
        // Both jobs run in the lifecycle scope, so they are cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashObserveJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashLoadJob(this, null));
    }

    @Override
    public final void setupContent() {
        CleanupConfig trashCleanupConfig = CleanupConfig.DEFAULT;
        Job job = trashCleanupConfig.scope;
        // Cancels any cleanup job still held by the shared config before launching a new one, so
        // repeated calls here do not leave an earlier cleanup running.
        if (job != null) {
            JobKt.cancel(job, null);
        }
        TrashCleanupCoroutine cleanup = new TrashCleanupCoroutine(trashCleanupConfig, null);
        // The new job is stored back in the same config so the next call can cancel it.
        trashCleanupConfig.scope = BuildersKt.launch(trashCleanupConfig.lazyDispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, cleanup);
    }

    public final SplashViewModel getViewModel() {
        return (SplashViewModel) viewModel.getValue();
    }

    @Override
    public final ViewBinding createViewBinding() {
        // Inflated without a parent. Each required child is looked up in turn, and i3 holds the id
        // being checked, so the first missing view is named in the exception. Two of the checked
        // views are only tested for presence and are not kept in the binding.
        View viewInflate = getLayoutInflater().inflate(R.layout.a4, null, false);
        int i3 = R.id.ih;
        if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.ih)) != null) {
            i3 = R.id.nx;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.nx);
            if (progressBar != null) {
                i3 = R.id.nz;
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.nz);
                if (contentLoadingProgressBar != null) {
                    i3 = R.id.s6;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.s6)) != null) {
                        i3 = R.id.t8;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.t8);
                        if (appCompatTextView != null) {
                            return new ProgressPanelBinding((ConstraintLayout) viewInflate, progressBar, contentLoadingProgressBar, appCompatTextView);
                        }
                    }
                }
            }
        }
        // i3 still holds the id of the first lookup that returned null, and its resource name is
        // appended to the message.
        String resourceName = viewInflate.getResources().getResourceName(i3);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    /**
     * A language screen, when needed, takes priority and receives the pending file, which may be
     * null. Otherwise a file of type 1 opens PDFAct and any other type opens OfficeAct, each with
     * the file, MODE_FILE and a label from MimeTypes.labelFor. Without a pending file, AppMainAct
     * opens. For example, a type 1 file with no language step starts PDFAct with three extras.
     */
    public static final void openNextScreen(AppSplashAct appSplashAct) {
        SplashViewModel viewModel = appSplashAct.getViewModel();
        Intent intentU;
        if (SplashViewModel.needsLanguage()) {
            intentU = ActivityLauncher.intentFor(LanguageAct.class);
            Pair[] pairArr = new Pair[1];
            String key = StringDecoder.decode("");
            FileItem pendingFile = viewModel.pendingFile;
            pairArr[0] = new Pair(key, pendingFile);
            ActivityLauncher.putExtras(intentU, pairArr);
        } else {
            FileItem fileItem = viewModel.pendingFile;
            if (fileItem != null) {
                intentU = ActivityLauncher.intentFor(fileItem.getType() == 1 ? PDFAct.class : OfficeAct.class);
                Pair[] pairArr2 = new Pair[3];
                pairArr2[0] = new Pair(StringDecoder.decode(""), fileItem);
                pairArr2[1] = new Pair(StringDecoder.decode(""), SplashViewModel.MODE_FILE);
                String labelKey = StringDecoder.decode("");
                int fileType = fileItem.getType();
                pairArr2[2] = new Pair(labelKey, MimeTypes.labelFor(fileType));
                ActivityLauncher.putExtras(intentU, pairArr2);
            } else {
                intentU = ActivityLauncher.intentFor(AppMainAct.class);
            }
        }
        ActivityLauncher.startActivity(intentU, appSplashAct, true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the shared loading animation while the activity is not in the foreground.
        // onResume resumes it.
        getViewModel().loadingAnimator.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().loadingAnimator.resume();
    }

    @Override
    public final void setupListeners() {
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, propagates as is. The RuntimeException return type exists only so callers can write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
