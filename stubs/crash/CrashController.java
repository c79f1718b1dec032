// Stands in for Crashlytics' report controller (R8-renamed; Crashlytics is not in this build). Plain stand-in: nothing is sent.
package crash;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CrashController {
    public final ReportingCoordinator reportingCoordinator = new ReportingCoordinator();
    public final TaskCompletionSource unsentReportsHandled = new TaskCompletionSource();

    public static void logAnalyticsEvents(CrashController controller) {
    }
}
