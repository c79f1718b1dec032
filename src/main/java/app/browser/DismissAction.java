/*
 * Function0 that dismisses a DialogHost; for kind 2 it first runs the host's own callback.
 */
package app.browser;

import app.dialog.DialogHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    public final DialogHost dialog;

    public DismissAction(DialogHost dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Object result = Unit.INSTANCE;
        int kindValue = kind;
        switch (kindValue) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            default: {
                DialogHost dialogHost = dialog;
                dialogHost.dismiss();
                break;
            }
            // The host's callback runs before dismiss; if that callback is null, invoke throws and
            // the dialog is left undismissed.
            case 2: {
                DialogHost dialogHost = dialog;
                Function0 confirm = dialogHost.callback;
                confirm.invoke();
                dialog.dismiss();
                break;
            }
        }
        return result;
    }
}
