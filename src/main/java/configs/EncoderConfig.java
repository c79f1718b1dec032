/*
 * Collects several unrelated library callbacks in one stateless class. It registers the
 * Crashlytics report model encoders with a firebase-encoders configuration builder. For Glide it
 * supplies a pass-through model loader, a source-data encode strategy, a GIF-to-file encoder and a
 * list-clearing pool resetter. It also parses a Lottie scale pair and runs text through Facebook's
 * on-device integrity model, and two static helpers build a SearchFragment and start TrashAct. No
 * method calls another or reads an instance field, since the class declares none; the only
 * per-object state involved is the CrashShieldHandler flag that checkIntegrity keys on this.
 */
package configs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.office.dialogs.SearchFragment;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_ApplicationExitInfo;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_ApplicationExitInfo_BuildIdMappingForArch;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_CustomAttribute;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_FilesPayload;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_FilesPayload_File;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Application;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Application_Organization;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Device;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread_Frame;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_ProcessDetails;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Device;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Log;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment_RolloutVariant;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_RolloutsState;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_OperatingSystem;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_User;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportApplicationExitInfoBuildIdMappingForArchEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportApplicationExitInfoEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportCustomAttributeEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportFilesPayloadEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportFilesPayloadFileEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionApplicationEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionApplicationOrganizationEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionDeviceEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionEventApplicationEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionEventApplicationExecutionBinaryImageEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionEventApplicationExecutionEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionEventApplicationExecutionExceptionEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionEventApplicationExecutionSignalEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionEventApplicationExecutionThreadEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionEventApplicationExecutionThreadFrameEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionEventApplicationProcessDetailsEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionEventDeviceEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionEventEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionEventLogEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionEventRolloutAssignmentEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionEventRolloutAssignmentRolloutVariantEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionEventRolloutsStateEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionOperatingSystemEncoder;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder.CrashlyticsReportSessionUserEncoder;
import com.google.firebase.encoders.config.Configurator;

import com.prilaria.tools.all.ui.func.trash.TrashAct;

import strings.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.List;

import navigation.ActivityLauncher;
import androidx.fragment.app.FragmentActivity;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.ScaleXY;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.pool.FactoryPools;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each overridden method answers for one of the five implemented interfaces and none calls
 * another, so one role can be changed without touching the rest as long as its signature stays the
 * same.
 */
public final class EncoderConfig implements Configurator, ResourceEncoder, FactoryPools.Resetter, Option.CacheKeyUpdater, ModelLoaderFactory {

    /**
     * Five distinct objects, each built with a null argument that the constructor discards; with
     * no fields they act alike, except that CrashShieldHandler tracks crashes per object, so
     * checkIntegrity can stop on one instance while still running on another.
     */
    public static final EncoderConfig instanceOne = new EncoderConfig(null);

    public static final EncoderConfig instanceTwo = new EncoderConfig(null);

    public static final EncoderConfig instanceThree = new EncoderConfig(null);

    public static final EncoderConfig instanceFour = new EncoderConfig(null);

    public static final EncoderConfig instanceFive = new EncoderConfig(null);

    public static boolean enabled = false;

    public static boolean initialized = false;

    /**
     * The argument is ignored and nothing is stored, so the null passed by the static fields has
     * no effect.
     */
    public EncoderConfig(Object obj) {
    }

    /**
     * Returns a new, unattached SearchFragment whose arguments carry str, and the caller still has
     * to add or show it. Arguments are set before attachment, when Android allows it, and the
     * bundle is restored if the system recreates the fragment, so the text survives configuration
     * changes.
     */
    public static SearchFragment createWithText(String str) {
        SearchFragment searchDialog = new SearchFragment();
        Bundle bundle = new Bundle();
        // The key is produced by StringDecoder at call time, so the fragment must read the text
        // under the same decoded key.
        bundle.putString(StringDecoder.decode(""), str);
        searchDialog.setArguments(bundle);
        return searchDialog;
    }

    /**
     * Builds an explicit intent for TrashAct through ActivityLauncher, attaches z as the only
     * extra and starts it from hostActivity, passing false through to startActivity unchanged.
     */
    public static void openTrash(boolean z, FragmentActivity hostActivity) {
        Intent intentFor = ActivityLauncher.intentFor(TrashAct.class);
        // The flag is boxed into a Boolean because a kotlin Pair holds objects, and the activity
        // has to read it under this same decoded key.
        ActivityLauncher.putExtras(intentFor, new Pair[]{new Pair(StringDecoder.decode(""), Boolean.valueOf(z))});
        ActivityLauncher.startActivity(intentFor, hostActivity, false);
    }

    /**
     * Glide's FactoryPools calls this when a pooled object is released, so a reused List starts
     * empty instead of keeping entries from its last use; a pool of non-list objects would fail
     * here with ClassCastException.
     */
    @Override
    public final void reset(Object obj) {
        ((List) obj).clear();
    }

    /**
     * Registers one encoder for each of the twenty-six Crashlytics model types, each under two
     * keys: the abstract model class and its generated AutoValue class. Both keys point to the
     * same singleton INSTANCE, so a value is matched whether the lookup uses the abstract type or
     * the concrete runtime class.
     */
    @Override
    public final void configure(com.google.firebase.encoders.config.EncoderConfig<?> configBuilder) {
        // The root report type comes first, and each later block repeats the same steps for a type
        // nested in CrashlyticsReport: take the class, take the encoder's shared INSTANCE and
        // register it under both classes.
        Class<CrashlyticsReport> model1Class = CrashlyticsReport.class;
        CrashlyticsReportEncoder model1Encoder = CrashlyticsReportEncoder.INSTANCE;
        configBuilder.registerEncoder(model1Class, model1Encoder);
        // The AutoValue class is a separate Class object from the abstract type, so it needs its
        // own entry even though it reuses the encoder chosen above.
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport.class, model1Encoder);

        Class<CrashlyticsReport.Session> model2Class = CrashlyticsReport.Session.class;
        CrashlyticsReportSessionEncoder model2Encoder = CrashlyticsReportSessionEncoder.INSTANCE;
        configBuilder.registerEncoder(model2Class, model2Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session.class, model2Encoder);

        // Types nested in Session follow: Application and its Organization, then User,
        // OperatingSystem, Device and Event.
        Class<CrashlyticsReport.Session.Application> model3Class = CrashlyticsReport.Session.Application.class;
        CrashlyticsReportSessionApplicationEncoder model3Encoder = CrashlyticsReportSessionApplicationEncoder.INSTANCE;
        configBuilder.registerEncoder(model3Class, model3Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Application.class, model3Encoder);

        Class<CrashlyticsReport.Session.Application.Organization> model4Class = CrashlyticsReport.Session.Application.Organization.class;
        CrashlyticsReportSessionApplicationOrganizationEncoder model4Encoder = CrashlyticsReportSessionApplicationOrganizationEncoder.INSTANCE;
        configBuilder.registerEncoder(model4Class, model4Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Application_Organization.class, model4Encoder);

        Class<CrashlyticsReport.Session.User> model5Class = CrashlyticsReport.Session.User.class;
        CrashlyticsReportSessionUserEncoder model5Encoder = CrashlyticsReportSessionUserEncoder.INSTANCE;
        configBuilder.registerEncoder(model5Class, model5Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_User.class, model5Encoder);

        Class<CrashlyticsReport.Session.OperatingSystem> model6Class = CrashlyticsReport.Session.OperatingSystem.class;
        CrashlyticsReportSessionOperatingSystemEncoder model6Encoder = CrashlyticsReportSessionOperatingSystemEncoder.INSTANCE;
        configBuilder.registerEncoder(model6Class, model6Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_OperatingSystem.class, model6Encoder);

        Class<CrashlyticsReport.Session.Device> model7Class = CrashlyticsReport.Session.Device.class;
        CrashlyticsReportSessionDeviceEncoder model7Encoder = CrashlyticsReportSessionDeviceEncoder.INSTANCE;
        configBuilder.registerEncoder(model7Class, model7Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Device.class, model7Encoder);

        // Event and the types nested under it are not listed in nesting order; a type absent from
        // this method gets no encoder from this configurator.
        Class<CrashlyticsReport.Session.Event> model8Class = CrashlyticsReport.Session.Event.class;
        CrashlyticsReportSessionEventEncoder model8Encoder = CrashlyticsReportSessionEventEncoder.INSTANCE;
        configBuilder.registerEncoder(model8Class, model8Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Event.class, model8Encoder);

        Class<CrashlyticsReport.Session.Event.Application> model9Class = CrashlyticsReport.Session.Event.Application.class;
        CrashlyticsReportSessionEventApplicationEncoder model9Encoder = CrashlyticsReportSessionEventApplicationEncoder.INSTANCE;
        configBuilder.registerEncoder(model9Class, model9Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_Application.class, model9Encoder);

        Class<CrashlyticsReport.Session.Event.Application.Execution> model10Class = CrashlyticsReport.Session.Event.Application.Execution.class;
        CrashlyticsReportSessionEventApplicationExecutionEncoder model10Encoder = CrashlyticsReportSessionEventApplicationExecutionEncoder.INSTANCE;
        configBuilder.registerEncoder(model10Class, model10Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_Application_Execution.class, model10Encoder);

        Class<CrashlyticsReport.Session.Event.Application.Execution.Thread> model11Class = CrashlyticsReport.Session.Event.Application.Execution.Thread.class;
        CrashlyticsReportSessionEventApplicationExecutionThreadEncoder model11Encoder = CrashlyticsReportSessionEventApplicationExecutionThreadEncoder.INSTANCE;
        configBuilder.registerEncoder(model11Class, model11Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread.class, model11Encoder);

        Class<CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame> model12Class = CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame.class;
        CrashlyticsReportSessionEventApplicationExecutionThreadFrameEncoder model12Encoder = CrashlyticsReportSessionEventApplicationExecutionThreadFrameEncoder.INSTANCE;
        configBuilder.registerEncoder(model12Class, model12Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread_Frame.class, model12Encoder);

        Class<CrashlyticsReport.Session.Event.Application.Execution.Exception> model13Class = CrashlyticsReport.Session.Event.Application.Execution.Exception.class;
        CrashlyticsReportSessionEventApplicationExecutionExceptionEncoder model13Encoder = CrashlyticsReportSessionEventApplicationExecutionExceptionEncoder.INSTANCE;
        configBuilder.registerEncoder(model13Class, model13Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception.class, model13Encoder);

        // ApplicationExitInfo and its BuildIdMappingForArch are nested directly in
        // CrashlyticsReport, not in Session.
        Class<CrashlyticsReport.ApplicationExitInfo> model14Class = CrashlyticsReport.ApplicationExitInfo.class;
        CrashlyticsReportApplicationExitInfoEncoder model14Encoder = CrashlyticsReportApplicationExitInfoEncoder.INSTANCE;
        configBuilder.registerEncoder(model14Class, model14Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_ApplicationExitInfo.class, model14Encoder);

        Class<CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch> model15Class = CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.class;
        CrashlyticsReportApplicationExitInfoBuildIdMappingForArchEncoder model15Encoder = CrashlyticsReportApplicationExitInfoBuildIdMappingForArchEncoder.INSTANCE;
        configBuilder.registerEncoder(model15Class, model15Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_ApplicationExitInfo_BuildIdMappingForArch.class, model15Encoder);

        Class<CrashlyticsReport.Session.Event.Application.Execution.Signal> model16Class = CrashlyticsReport.Session.Event.Application.Execution.Signal.class;
        CrashlyticsReportSessionEventApplicationExecutionSignalEncoder model16Encoder = CrashlyticsReportSessionEventApplicationExecutionSignalEncoder.INSTANCE;
        configBuilder.registerEncoder(model16Class, model16Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal.class, model16Encoder);

        Class<CrashlyticsReport.Session.Event.Application.Execution.BinaryImage> model17Class = CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.class;
        CrashlyticsReportSessionEventApplicationExecutionBinaryImageEncoder model17Encoder = CrashlyticsReportSessionEventApplicationExecutionBinaryImageEncoder.INSTANCE;
        configBuilder.registerEncoder(model17Class, model17Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage.class, model17Encoder);

        Class<CrashlyticsReport.CustomAttribute> model18Class = CrashlyticsReport.CustomAttribute.class;
        CrashlyticsReportCustomAttributeEncoder model18Encoder = CrashlyticsReportCustomAttributeEncoder.INSTANCE;
        configBuilder.registerEncoder(model18Class, model18Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_CustomAttribute.class, model18Encoder);

        Class<CrashlyticsReport.Session.Event.Application.ProcessDetails> model19Class = CrashlyticsReport.Session.Event.Application.ProcessDetails.class;
        CrashlyticsReportSessionEventApplicationProcessDetailsEncoder model19Encoder = CrashlyticsReportSessionEventApplicationProcessDetailsEncoder.INSTANCE;
        configBuilder.registerEncoder(model19Class, model19Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_Application_ProcessDetails.class, model19Encoder);

        Class<CrashlyticsReport.Session.Event.Device> model20Class = CrashlyticsReport.Session.Event.Device.class;
        CrashlyticsReportSessionEventDeviceEncoder model20Encoder = CrashlyticsReportSessionEventDeviceEncoder.INSTANCE;
        configBuilder.registerEncoder(model20Class, model20Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_Device.class, model20Encoder);

        Class<CrashlyticsReport.Session.Event.Log> model21Class = CrashlyticsReport.Session.Event.Log.class;
        CrashlyticsReportSessionEventLogEncoder model21Encoder = CrashlyticsReportSessionEventLogEncoder.INSTANCE;
        configBuilder.registerEncoder(model21Class, model21Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_Log.class, model21Encoder);

        // RolloutsState, RolloutAssignment and RolloutVariant are each separate classes nested
        // under Event, so each needs its own pair.
        Class<CrashlyticsReport.Session.Event.RolloutsState> model22Class = CrashlyticsReport.Session.Event.RolloutsState.class;
        CrashlyticsReportSessionEventRolloutsStateEncoder model22Encoder = CrashlyticsReportSessionEventRolloutsStateEncoder.INSTANCE;
        configBuilder.registerEncoder(model22Class, model22Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_RolloutsState.class, model22Encoder);

        Class<CrashlyticsReport.Session.Event.RolloutAssignment> model23Class = CrashlyticsReport.Session.Event.RolloutAssignment.class;
        CrashlyticsReportSessionEventRolloutAssignmentEncoder model23Encoder = CrashlyticsReportSessionEventRolloutAssignmentEncoder.INSTANCE;
        configBuilder.registerEncoder(model23Class, model23Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment.class, model23Encoder);

        Class<CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant> model24Class = CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.class;
        CrashlyticsReportSessionEventRolloutAssignmentRolloutVariantEncoder model24Encoder = CrashlyticsReportSessionEventRolloutAssignmentRolloutVariantEncoder.INSTANCE;
        configBuilder.registerEncoder(model24Class, model24Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment_RolloutVariant.class, model24Encoder);

        Class<CrashlyticsReport.FilesPayload> model25Class = CrashlyticsReport.FilesPayload.class;
        CrashlyticsReportFilesPayloadEncoder model25Encoder = CrashlyticsReportFilesPayloadEncoder.INSTANCE;
        configBuilder.registerEncoder(model25Class, model25Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_FilesPayload.class, model25Encoder);

        Class<CrashlyticsReport.FilesPayload.File> model26Class = CrashlyticsReport.FilesPayload.File.class;
        CrashlyticsReportFilesPayloadFileEncoder model26Encoder = CrashlyticsReportFilesPayloadFileEncoder.INSTANCE;
        configBuilder.registerEncoder(model26Class, model26Encoder);
        configBuilder.registerEncoder(AutoValue_CrashlyticsReport_FilesPayload_File.class, model26Encoder);
    }

    /**
     * Ignores the factory and returns Glide's shared UnitModelLoader, which hands the model
     * through unchanged as its own data, so nothing is fetched or converted.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory optionsContext) {
        return UnitModelLoader.getInstance();
    }

    /**
     * SOURCE makes Glide's disk cache keep the original encoded data rather than the transformed
     * resource; the options are not read, so every request gets this answer.
     */
    @Override
    public final EncodeStrategy getEncodeStrategy(Options encodingOptions) {
        return EncodeStrategy.SOURCE;
    }

    // Reads two percentage values and scales them by the given factor.
    public final Object parse(JsonReader jsonReader, float scale) throws IOException {
        // The pair may come as a JSON array or as bare numbers at the reader's current position;
        // peek tells which without consuming a token.
        JsonReader.Token token = jsonReader.peek();
        // i2 is 1 only when an array is opened, so endArray is called only in that case and the
        // reader stays balanced.
        int i2 = 1;
        if (token != JsonReader.Token.BEGIN_ARRAY) {
            i2 = 0;
        }
        if (i2 != 0) {
            jsonReader.beginArray();
        }
        // Two numbers are required, and nothing here catches the failure of nextDouble when a
        // value is missing or not numeric, so the caller sees it.
        float v2 = (float) jsonReader.nextDouble();
        float v3 = (float) jsonReader.nextDouble();
        // Values after the first two are skipped, so [50, 80, 10] gives the same result as [50,
        // 80]; with no array opened, this loop skips the remaining values of the enclosing
        // container.
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        if (i2 != 0) {
            jsonReader.endArray();
        }
        // Percentages become fractions before scaling: with 50 and 200 and a scale of 2, x is 50 /
        // 100 * 2 = 1.0 and y is 200 / 100 * 2 = 4.0, so 100 maps to exactly the scale factor.
        return new ScaleXY((v2 / 100.0F) * scale, (v3 / 100.0F) * scale);
    }

    /**
     * build hands out a shared singleton, so this factory creates nothing that Glide would need
     * released at teardown.
     */
    @Override
    public final void teardown() {
    }

    /**
     * Leaves the digest untouched, so this option's value adds nothing to Glide's cache key, and
     * requests that differ only in it share cache entries.
     */
    @Override
    public final void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    /**
     * Runs str through ModelManager's integrity-detection task and returns true when the first
     * label is something other than "none". The dense input is one row of 30 zeros, so only the
     * text can change the prediction. Returns false when this object is already flagged as
     * crashing, when predict returns null, or when the first label is null or "none".
     */
    public boolean checkIntegrity(String str) {
        // Once CrashShieldHandler has flagged this instance after an earlier throwable, the method
        // returns false without touching the model.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            String str2 = null;
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    // Thirty zero floats form the single dense row, and predict receives it as a
                    // one-row array beside a one-element text array, so the row and the text make
                    // one sample.
                    float[] dataQ = new float[30];
                    for (int i = 0; i < 30; i++) {
                        dataQ[i] = 0.0f;
                    }
                    ModelManager nativeBridge = ModelManager.INSTANCE;
                    String safetyResult;
                    String[] emailBottomData = ModelManager.predict(ModelManager.Task.MTML_INTEGRITY_DETECT, new float[][]{dataQ}, new String[]{str});
                    // A null result array and a null first label both become "none", so the
                    // comparison below checks one value; only index 0 is read, matching the single
                    // sample.
                    if (emailBottomData != null) {
                        safetyResult = emailBottomData[0];
                        if (safetyResult == null) {
                            safetyResult = "none";
                        }
                    } else {
                        safetyResult = "none";
                    }
                    str2 = safetyResult;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, this);
                }
            }
            if (Intrinsics.areEqual("none", str2)) {
                return false;
            }
            return true;
        } catch (Throwable th2) {
            CrashShieldHandler.handleThrowable(th2, this);
            return false;
        }
    }

    /**
     * Writes the bytes behind a cached GIF resource straight to the given file. obj must be a
     * Glide Resource wrapping a GifDrawable; anything else fails with ClassCastException before
     * any writing starts.
     */
    @Override
    public boolean encode(Object obj, File file, Options encodingOptions) {
        GifDrawable holder = (GifDrawable) ((Resource) obj).get();
        boolean written;
        try {
            // getBuffer gives the GIF's original encoded bytes, which fits the SOURCE strategy
            // above, so frames are not re-encoded.
            ByteBufferUtil.toFile(holder.getBuffer(), file);
            written = true;
        } catch (IOException e) {
            Log.isLoggable("GifEncoder", Log.WARN);
            written = false;
        }
        return written;
    }

}
