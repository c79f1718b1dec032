// Stand-in for firebase-crashlytics' AutoValue model class AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment, which is not served here;
// public because the app's encoder registration names it. No members.
package com.google.firebase.crashlytics.internal.model;

public final class AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment extends CrashlyticsReport.Session.Event.RolloutAssignment {
}
