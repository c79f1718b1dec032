package app.feedback;

import android.view.View;

import app.report.ReportSettings;
import app.report.UploadLogJob;
import app.trash.ViewUtils;
import app.ui.binding.InputBarBinding;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.info.feedback.FeedbackAct;

import lifecycle.AppInitializer;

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
                int closeMode = FeedbackAct.DEFAULT_MODE;
                feedbackAct.finish();
                break;
            default:
                int sendMode = FeedbackAct.DEFAULT_MODE;
                String feedbackText = String.valueOf(((InputBarBinding) feedbackAct.getBinding()).input.getText());
                AppInitializer appInitializer = AppInitializer.INSTANCE;
                appInitializer.getClass();
                ReportSettings reportSettings = ReportSettings.shared;
                th.g_2.X(reportSettings.scope, null, new UploadLogJob(reportSettings, feedbackText, null), 3);
                ViewUtils.showToast(R.string.ei);
                feedbackAct.finish();
                break;
        }
    }
}
