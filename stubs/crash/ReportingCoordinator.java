// Stands in for Crashlytics' session report coordinator (R8-renamed; Crashlytics is not in this build). Plain stand-in: nothing is sent.
package crash;

import java.util.concurrent.Executor;

public final class ReportingCoordinator {
    public void sendReports(String sessionId, Executor executor) {
    }
}
