/*
 * Builds and fills a non-cancelable dialog that shows one FileItem's name, path, modified time and
 * size. createBinding inflates the layout and looks up every required child, and fails with the
 * missing view's resource name if one is absent. initViews then writes the item's fields into the
 * binding and launches FormatDateCoroutine on the fragment's lifecycle scope to set the date view.
 * setupListeners attaches a ClickHandler to the action button. The item field must be set before
 * initViews runs, because it is read only there.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.base.BaseDialog;
import app.files.FileItem;
import app.ui2.ClickHandler;
import strings.StringDecoder;
import app.trash.FormatUtils;
import app.ui.binding.DetailsBinding;
import com.prilaria.tools.all.R;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DetailsFragment extends BaseDialog<DetailsBinding> {
    public static final int defaultArg = 0;

    /**
     * Read once in initViews. If it is still null there, every text view keeps its layout text and
     * no coroutine is launched.
     */
    public FileItem item;

    @Override
    public final boolean isDialogCancelable() { return false; }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters. The root is
        // later cast to LinearLayout, so the layout's root view must be one.
        View _view = inflater.inflate(R.layout.bb, container, false);
        // _id is set before each lookup, so when a lookup returns null it still holds that view's
        // id for the code after the nested checks. For example, if R.id.sf is absent, the first
        // three checks pass, _id is R.id.sf, and the exception reports that name.
        int _id = R.id.cy;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(_view, R.id.cy);
        if (actionButton != null) {
            _id = R.id.dz;
            ConstraintLayout infoGroup = (ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.dz);
            if (infoGroup != null) {
                _id = R.id.kf;
                LinearLayout infoBlock = (LinearLayout) ViewBindings.findChildViewById(_view, R.id.kf);
                if (infoBlock != null) {
                    _id = R.id.sf;
                    AppCompatTextView nameLabel = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.sf);
                    if (nameLabel != null) {
                        _id = R.id.si;
                        AppCompatTextView modifiedLabel = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.si);
                        if (modifiedLabel != null) {
                            _id = R.id.sj;
                            AppCompatTextView nameResult = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.sj);
                            if (nameResult != null) {
                                _id = R.id.su;
                                AppCompatTextView pathResult = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.su);
                                if (pathResult != null) {
                                    _id = R.id.t4;
                                    AppCompatTextView sizeResult = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.t4);
                                    if (sizeResult != null) {
                                        _id = R.id.tb;
                                        AppCompatTextView nameLabel0 = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.tb);
                                        if (nameLabel0 != null) {
                                            _id = R.id.tc;
                                            AppCompatTextView modifiedResult = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.tc);
                                            if (modifiedResult != null) {
                                                _id = R.id.td;
                                                AppCompatTextView pathLabel = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.td);
                                                if (pathLabel != null) {
                                                    _id = R.id.te;
                                                    AppCompatTextView sizeLabel = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.te);
                                                    if (sizeLabel != null) {
                                                        _id = R.id.tf;
                                                        AppCompatTextView titleLabel = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.tf);
                                                        if (titleLabel != null) {
                                                            // Reached only when all thirteen lookups found a
                                                            // view. Any null falls through every enclosing if to
                                                            // the throw below.
                                                            return new DetailsBinding((LinearLayout) _view, actionButton, nameLabel, modifiedLabel, nameResult, pathResult, sizeResult);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry form, which gives the
        // exception a readable name instead of a bare integer.
        String missingId = _view.getResources().getResourceName(_id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @Override
    public final void initViews() {
        // Copied to a local so the null check and all later reads use the same reference.
        FileItem selectedItem = this.item;
        if (selectedItem != null) {
            getBinding().nameView.setText(selectedItem.name);
            getBinding().pathView.setText(selectedItem.path);
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed. It receives the same item that the surrounding lines read.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FormatDateCoroutine(this, selectedItem, null));
            // modifiedView and sizeView are filled synchronously from lastModified and size
            // through FormatUtils, independent of the launched coroutine.
            getBinding().modifiedView.setText(FormatUtils.formatDate(selectedItem.lastModified));
            getBinding().sizeView.setText(FormatUtils.formatSize(selectedItem.size));
        }
    }

    @Override
    public final void setupListeners() {
        // Action code 2 is handed to ClickHandler together with this fragment. The fragment itself
        // holds no click logic for the button.
        getBinding().actionButton.setOnClickListener(new ClickHandler(this, 2));
    }
}
