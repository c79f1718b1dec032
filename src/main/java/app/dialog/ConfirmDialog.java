/*
 * A two-button confirmation dialog. createBinding inflates the layout through the given inflater,
 * checks that five child views exist and keeps the root and both buttons in a DualButtonBinding.
 * Unlike the nearby dialogs, it does not override isDialogCancelable, and initViews does nothing.
 * setupListeners gives each button a DialogClickListener tied to this dialog. The second button
 * runs onConfirm and dismisses, and the first button only dismisses.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads2.LazyInitSupplier;
import app.base.BaseDialog;
import strings.StringDecoder;
import app.ui.binding.DualButtonBinding;
import com.prilaria.tools.all.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialog extends BaseDialog<DualButtonBinding> {

    public static final int DEFAULT_MODE = 0;
    /**
     * The confirm action, read at click time by DialogClickListener. It defaults to a
     * LazyInitSupplier instance until a caller assigns another function.
     */
    public Function0 onConfirm = new LazyInitSupplier(21);

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.bs, container, false);
        // missingId tracks the view being looked up. If any lookup returns null, the exception
        // names that view's resource.
        int missingId = R.id.cj;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cj);
        if (button != null) {
            missingId = R.id.d4;
            AppCompatButton button1 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.d4);
            if (button1 != null) {
                missingId = R.id.ds;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ds) != null) {
                    missingId = R.id.dz;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dz) != null) {
                        missingId = R.id.sw;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.sw) != null) {
                            // Only the two buttons are kept. The two constraint layouts and the
                            // text view are required to exist but are not stored, and the root
                            // must be a LinearLayout.
                            return new DualButtonBinding((LinearLayout) view, button, button1);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in the chain returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void setupListeners() {
        DualButtonBinding binding = getBinding();
        // Id 0 goes to the second button and gives it the confirm behaviour. Id 1 goes to the
        // first button, which only dismisses.
        View.OnClickListener listener = new DialogClickListener(this, 0);
        binding.secondButton.setOnClickListener(listener);
        DualButtonBinding binding2 = getBinding();
        View.OnClickListener listener2 = new DialogClickListener(this, 1);
        binding2.firstButton.setOnClickListener(listener2);
    }
}
