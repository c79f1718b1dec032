/*
 * A confirm dialog whose binding is built by hand: it inflates its layout, looks up seven child
 * views by id, and throws naming the first id it cannot find. The close, confirm and cancel views
 * each get a TitledConfirmClickListener. Confirm runs onConfirm and cancel runs onCancel before
 * dismissing, while close only dismisses.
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
import androidx.viewbinding.ViewBinding;

import app.base.BaseDialog;
import app.ads2.LazyInitSupplier;
import strings.StringDecoder;
import app.ui.binding.ConfirmDialogBinding;
import com.prilaria.tools.all.R;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

public final class TitledConfirmDialog extends BaseDialog<ConfirmDialogBinding> {
    public static final int defaultFlags = 0;

    /**
     * The defaults are LazyInitSupplier instances with codes 24 and 25; callers can assign other
     * functions before a click.
     */
    public Function0 onConfirm = new LazyInitSupplier(24);

    public Function0 onCancel = new LazyInitSupplier(25);

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates with the fragment's own getLayoutInflater, not the passed inflater; with
        // attachToRoot false the container only supplies layout parameters.
        View _view = getLayoutInflater().inflate(R.layout.by, viewGroup, false);
        // _id follows the id being checked, so a failure can report which view was missing.
        int _id = R.id.cx;
        AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(_view, R.id.cx);
        if (confirmButton != null) {
            _id = R.id.d3;
            AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(_view, R.id.d3);
            if (cancelButton != null) {
                _id = R.id.ds;
                ConstraintLayout buttonLayout = (ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.ds);
                if (buttonLayout != null) {
                    _id = R.id.dz;
                    ConstraintLayout messageLayout = (ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.dz);
                    if (messageLayout != null) {
                        _id = R.id.i4;
                        AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(_view, R.id.i4);
                        if (closeButton != null) {
                            _id = R.id.t2;
                            // The layouts, message and title are only checked for presence; just
                            // the root, the two buttons and the close image go into the binding.
                            AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.t2);
                            if (messageText != null) {
                                _id = R.id.ta;
                                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.ta);
                                if (titleText != null) {
                                    // The cast expects the layout root to be a LinearLayout.
                                    return new ConfirmDialogBinding((LinearLayout) _view, confirmButton, cancelButton, closeButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns that id into its resource
        // name, which is appended to a decoded prefix.
        String missingId = _view.getResources().getResourceName(_id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void setupListeners() {
        getBinding().closeImage.setOnClickListener(new TitledConfirmClickListener(this, 0));
        getBinding().confirmButton.setOnClickListener(new TitledConfirmClickListener(this, 1));
        getBinding().cancelButton.setOnClickListener(new TitledConfirmClickListener(this, 2));
    }
}
