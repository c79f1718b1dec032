// Stand-in for com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder (firebase-crashlytics), which is not
// served here: the generated report encoders, as instances only (the app registers them but never encodes a report, so encoding is refused).
package com.google.firebase.crashlytics.internal.model;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * In firebase-crashlytics each of these encoders writes its model's fields to the
 * ObjectEncoderContext, whereas here every one of them only throws.
 */
public final class AutoCrashlyticsReportEncoder {
    public static final class CrashlyticsReportEncoder implements ObjectEncoder<CrashlyticsReport> {
        /**
         * Each encoder has one shared INSTANCE that holds no state, so registering it many times
         * costs nothing.
         */
        public static final CrashlyticsReportEncoder INSTANCE = new CrashlyticsReportEncoder();

        @Override
        public void encode(CrashlyticsReport value, ObjectEncoderContext context) {
            // Any attempt to serialize a report or one of its parts through these encoders fails
            // with UnsupportedOperationException instead of producing output.
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionEncoder implements ObjectEncoder<CrashlyticsReport.Session> {
        public static final CrashlyticsReportSessionEncoder INSTANCE = new CrashlyticsReportSessionEncoder();

        @Override
        public void encode(CrashlyticsReport.Session value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionApplicationEncoder implements ObjectEncoder<CrashlyticsReport.Session.Application> {
        public static final CrashlyticsReportSessionApplicationEncoder INSTANCE = new CrashlyticsReportSessionApplicationEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Application value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionApplicationOrganizationEncoder implements ObjectEncoder<CrashlyticsReport.Session.Application.Organization> {
        public static final CrashlyticsReportSessionApplicationOrganizationEncoder INSTANCE = new CrashlyticsReportSessionApplicationOrganizationEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Application.Organization value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionUserEncoder implements ObjectEncoder<CrashlyticsReport.Session.User> {
        public static final CrashlyticsReportSessionUserEncoder INSTANCE = new CrashlyticsReportSessionUserEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.User value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionOperatingSystemEncoder implements ObjectEncoder<CrashlyticsReport.Session.OperatingSystem> {
        public static final CrashlyticsReportSessionOperatingSystemEncoder INSTANCE = new CrashlyticsReportSessionOperatingSystemEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.OperatingSystem value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionDeviceEncoder implements ObjectEncoder<CrashlyticsReport.Session.Device> {
        public static final CrashlyticsReportSessionDeviceEncoder INSTANCE = new CrashlyticsReportSessionDeviceEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Device value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionEventEncoder implements ObjectEncoder<CrashlyticsReport.Session.Event> {
        public static final CrashlyticsReportSessionEventEncoder INSTANCE = new CrashlyticsReportSessionEventEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Event value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionEventApplicationEncoder implements ObjectEncoder<CrashlyticsReport.Session.Event.Application> {
        public static final CrashlyticsReportSessionEventApplicationEncoder INSTANCE = new CrashlyticsReportSessionEventApplicationEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Event.Application value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionEventApplicationExecutionEncoder implements ObjectEncoder<CrashlyticsReport.Session.Event.Application.Execution> {
        public static final CrashlyticsReportSessionEventApplicationExecutionEncoder INSTANCE = new CrashlyticsReportSessionEventApplicationExecutionEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Event.Application.Execution value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionEventApplicationExecutionThreadEncoder implements ObjectEncoder<CrashlyticsReport.Session.Event.Application.Execution.Thread> {
        public static final CrashlyticsReportSessionEventApplicationExecutionThreadEncoder INSTANCE = new CrashlyticsReportSessionEventApplicationExecutionThreadEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Event.Application.Execution.Thread value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionEventApplicationExecutionThreadFrameEncoder implements ObjectEncoder<CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame> {
        public static final CrashlyticsReportSessionEventApplicationExecutionThreadFrameEncoder INSTANCE = new CrashlyticsReportSessionEventApplicationExecutionThreadFrameEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionEventApplicationExecutionExceptionEncoder implements ObjectEncoder<CrashlyticsReport.Session.Event.Application.Execution.Exception> {
        public static final CrashlyticsReportSessionEventApplicationExecutionExceptionEncoder INSTANCE = new CrashlyticsReportSessionEventApplicationExecutionExceptionEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Event.Application.Execution.Exception value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportApplicationExitInfoEncoder implements ObjectEncoder<CrashlyticsReport.ApplicationExitInfo> {
        public static final CrashlyticsReportApplicationExitInfoEncoder INSTANCE = new CrashlyticsReportApplicationExitInfoEncoder();

        @Override
        public void encode(CrashlyticsReport.ApplicationExitInfo value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportApplicationExitInfoBuildIdMappingForArchEncoder implements ObjectEncoder<CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch> {
        public static final CrashlyticsReportApplicationExitInfoBuildIdMappingForArchEncoder INSTANCE = new CrashlyticsReportApplicationExitInfoBuildIdMappingForArchEncoder();

        @Override
        public void encode(CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionEventApplicationExecutionSignalEncoder implements ObjectEncoder<CrashlyticsReport.Session.Event.Application.Execution.Signal> {
        public static final CrashlyticsReportSessionEventApplicationExecutionSignalEncoder INSTANCE = new CrashlyticsReportSessionEventApplicationExecutionSignalEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Event.Application.Execution.Signal value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionEventApplicationExecutionBinaryImageEncoder implements ObjectEncoder<CrashlyticsReport.Session.Event.Application.Execution.BinaryImage> {
        public static final CrashlyticsReportSessionEventApplicationExecutionBinaryImageEncoder INSTANCE = new CrashlyticsReportSessionEventApplicationExecutionBinaryImageEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Event.Application.Execution.BinaryImage value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportCustomAttributeEncoder implements ObjectEncoder<CrashlyticsReport.CustomAttribute> {
        public static final CrashlyticsReportCustomAttributeEncoder INSTANCE = new CrashlyticsReportCustomAttributeEncoder();

        @Override
        public void encode(CrashlyticsReport.CustomAttribute value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionEventApplicationProcessDetailsEncoder implements ObjectEncoder<CrashlyticsReport.Session.Event.Application.ProcessDetails> {
        public static final CrashlyticsReportSessionEventApplicationProcessDetailsEncoder INSTANCE = new CrashlyticsReportSessionEventApplicationProcessDetailsEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Event.Application.ProcessDetails value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionEventDeviceEncoder implements ObjectEncoder<CrashlyticsReport.Session.Event.Device> {
        public static final CrashlyticsReportSessionEventDeviceEncoder INSTANCE = new CrashlyticsReportSessionEventDeviceEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Event.Device value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionEventLogEncoder implements ObjectEncoder<CrashlyticsReport.Session.Event.Log> {
        public static final CrashlyticsReportSessionEventLogEncoder INSTANCE = new CrashlyticsReportSessionEventLogEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Event.Log value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionEventRolloutsStateEncoder implements ObjectEncoder<CrashlyticsReport.Session.Event.RolloutsState> {
        public static final CrashlyticsReportSessionEventRolloutsStateEncoder INSTANCE = new CrashlyticsReportSessionEventRolloutsStateEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Event.RolloutsState value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionEventRolloutAssignmentEncoder implements ObjectEncoder<CrashlyticsReport.Session.Event.RolloutAssignment> {
        public static final CrashlyticsReportSessionEventRolloutAssignmentEncoder INSTANCE = new CrashlyticsReportSessionEventRolloutAssignmentEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Event.RolloutAssignment value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportSessionEventRolloutAssignmentRolloutVariantEncoder implements ObjectEncoder<CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant> {
        public static final CrashlyticsReportSessionEventRolloutAssignmentRolloutVariantEncoder INSTANCE = new CrashlyticsReportSessionEventRolloutAssignmentRolloutVariantEncoder();

        @Override
        public void encode(CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportFilesPayloadEncoder implements ObjectEncoder<CrashlyticsReport.FilesPayload> {
        public static final CrashlyticsReportFilesPayloadEncoder INSTANCE = new CrashlyticsReportFilesPayloadEncoder();

        @Override
        public void encode(CrashlyticsReport.FilesPayload value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class CrashlyticsReportFilesPayloadFileEncoder implements ObjectEncoder<CrashlyticsReport.FilesPayload.File> {
        public static final CrashlyticsReportFilesPayloadFileEncoder INSTANCE = new CrashlyticsReportFilesPayloadFileEncoder();

        @Override
        public void encode(CrashlyticsReport.FilesPayload.File value, ObjectEncoderContext context) {
            throw new UnsupportedOperationException();
        }
    }
}
