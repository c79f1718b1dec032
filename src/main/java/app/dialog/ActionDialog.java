/*
 * A dialog that cannot be cancelled, with one button and one clickable text view. createBinding
 * inflates the layout, checks that six child views are present and wraps the root, the button and
 * the first text view in a ButtonTextRowBinding. setupListeners fetches that binding through
 * getBinding. initViews only logs an analytics event. Both clickable views get an
 * ActionClickListener holding this dialog, so a click on either one closes it, and the button also
 * runs onAction first.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads2.LazyInitSupplier;
import analytics.AnalyticsLogger;
import app.base.BaseDialog;
import strings.StringDecoder;
import app.ui.binding.ButtonTextRowBinding;
import com.prilaria.tools.all.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

public final class ActionDialog extends BaseDialog<ButtonTextRowBinding> {

    public static final int DEFAULT_MODE = 0;
    /**
     * Runs when the button is clicked. It starts as a LazyInitSupplier instance, and a caller may
     * assign another function before the click happens.
     */
    public Function0 onAction = new LazyInitSupplier(22);

    @Override
    public final boolean isDialogCancelable() {
        // Reports the dialog as not cancelable, so the click handlers that call dismiss are the
        // shown ways to close it.
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = getLayoutInflater().inflate(R.layout.bt, container, false);
        // missingId always holds the id of the lookup about to run. When a lookup returns null,
        // the chain falls through and the exception names that view. For example, if the button is
        // found but the next view is not, missingId holds the second id when the throw is reached.
        int missingId = R.id.d4;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.d4);
        if (button != null) {
            missingId = R.id.ds;
            // The constraint layout, the image view and two of the text views are only checked for
            // presence. The binding keeps just the button and one text view.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ds) != null) {
                missingId = R.id.iu;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iu) != null) {
                    missingId = R.id.s9;
                    AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.s9);
                    if (textView != null) {
                        missingId = R.id.sp;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.sp) != null) {
                            missingId = R.id.ta;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ta) != null) {
                                // The root is cast to LinearLayout, so the layout's top element
                                // must be one.
                                return new ButtonTextRowBinding((LinearLayout) view, button, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. The message is a decoded prefix followed by the
        // resource name of the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void initViews() {
        AnalyticsLogger.logEvent(StringDecoder.decode(""), null, null, 14);
    }

    @Override
    public final void setupListeners() {

        ButtonTextRowBinding binding = getBinding();
        // Id 0 on the button runs onAction before dismissing. Id 1 on the text view only
        // dismisses.
        View.OnClickListener listener = new ActionClickListener(this, 0);
        binding.button.setOnClickListener(listener);
        ButtonTextRowBinding binding2 = getBinding();
        View.OnClickListener listener2 = new ActionClickListener(this, 1);
        binding2.text.setOnClickListener(listener2);
    }
}
