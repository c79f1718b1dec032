/*
 * Handles a click on the feedback screen, choosing its behavior from the action code fixed at
 * construction. Code 0 only closes the activity. Any other code reads the text typed into the
 * input bar, launches an upload job with it on the shared report settings' coroutine scope, shows
 * a toast and then closes the activity.
 */
package app.feedback;

import android.view.View;

import app.report.ReportSettings;
import app.report.UploadLogJob;
import app.trash.ViewUtils;
import app.ui.binding.InputBarBinding;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.info.feedback.FeedbackAct;

import lifecycle.AppInitializer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackAct activity;

    public FeedbackClickListener(FeedbackAct feedbackAct, int action) {
        this.action = action;
        this.activity = feedbackAct;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FeedbackAct feedbackAct = this.activity;
        switch (action) {
            case 0:
                feedbackAct.finish();
                break;
            default:
                // String.valueOf turns a null text into the string "null" rather than throwing, so
                // the upload job always receives a non-null string.
                String feedbackText = String.valueOf(((InputBarBinding) feedbackAct.getBinding()).input.getText());
                AppInitializer appInitializer = AppInitializer.INSTANCE;
                appInitializer.getClass();
                ReportSettings reportSettings = ReportSettings.shared;
                // launch returns at once without waiting for the job, so the toast and finish()
                // run while the upload may still be in progress.
                BuildersKt.launch(reportSettings.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadLogJob(reportSettings, feedbackText, null));
                ViewUtils.showToast(R.string.ei);
                feedbackAct.finish();
                break;
        }
    }
}
