/*
 * Maps an integer action code to one call on the viewer activity, so a single Function0 class can
 * serve several callbacks. Codes 0 and 1 both report and close the activity, code 2 opens the
 * loading screen, and 3 or any other value goes back; each path returns Unit.
 */
package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityActionLambda implements Function0 {
    public final int action;
    public final PDFAct activity;

    public ActivityActionLambda(PDFAct activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PDFAct activity = this.activity;
        // The action code is fixed at construction, so each instance always takes the same branch.
        switch (this.action) {
            case 0:
                {
                    int i = PDFAct.INITIAL_VALUE;
                    activity.reportAndClose(StringDecoder.decode(""));
                    return unit;
                }
            case 1:
                {
                    int i = PDFAct.INITIAL_VALUE;
                    activity.reportAndClose(StringDecoder.decode(""));
                    return unit;
                }
            case 2:
                {
                    activity.openLoadingScreen();
                    return unit;
                }
            case 3:
                activity.onBackPressed();
                return unit;
            default:
                activity.onBackPressed();
                return unit;
        }
    }
}
