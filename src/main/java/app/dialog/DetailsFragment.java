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
import app.strings.StringDecoder;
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

    public FileItem item;

    @Override
    public final boolean isFullScreen() { return false; }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View _view = inflater.inflate(R.layout.bb, container, false);
        int _id = R.id_2.cy;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(_view, R.id_2.cy);
        if (actionButton != null) {
            _id = R.id_2.dz;
            ConstraintLayout infoGroup = (ConstraintLayout) ViewBindings.findChildViewById(_view, R.id_2.dz);
            if (infoGroup != null) {
                _id = R.id_2.kf;
                LinearLayout infoBlock = (LinearLayout) ViewBindings.findChildViewById(_view, R.id_2.kf);
                if (infoBlock != null) {
                    _id = R.id_2.sf;
                    AppCompatTextView nameLabel = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id_2.sf);
                    if (nameLabel != null) {
                        _id = R.id_2.si;
                        AppCompatTextView modifiedLabel = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id_2.si);
                        if (modifiedLabel != null) {
                            _id = R.id_2.sj;
                            AppCompatTextView nameResult = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id_2.sj);
                            if (nameResult != null) {
                                _id = R.id_2.su;
                                AppCompatTextView pathResult = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id_2.su);
                                if (pathResult != null) {
                                    _id = R.id_2.t4;
                                    AppCompatTextView sizeResult = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id_2.t4);
                                    if (sizeResult != null) {
                                        _id = R.id_2.tb;
                                        AppCompatTextView nameLabel0 = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id_2.tb);
                                        if (nameLabel0 != null) {
                                            _id = R.id_2.tc;
                                            AppCompatTextView modifiedResult = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id_2.tc);
                                            if (modifiedResult != null) {
                                                _id = R.id_2.td;
                                                AppCompatTextView pathLabel = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id_2.td);
                                                if (pathLabel != null) {
                                                    _id = R.id_2.te;
                                                    AppCompatTextView sizeLabel = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id_2.te);
                                                    if (sizeLabel != null) {
                                                        _id = R.id_2.tf;
                                                        AppCompatTextView titleLabel = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id_2.tf);
                                                        if (titleLabel != null) {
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
        String missingId = _view.getResources().getResourceName(_id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @Override
    public final void initView() {
        FileItem selectedItem = this.item;
        if (selectedItem != null) {
            ((DetailsBinding) getBinding()).nameView.setText(selectedItem.name);
            ((DetailsBinding) getBinding()).pathView.setText(selectedItem.path);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FormatDateCoroutine(this, selectedItem, null));
            ((DetailsBinding) getBinding()).modifiedView.setText(FormatUtils.formatDate(selectedItem.lastModified));
            ((DetailsBinding) getBinding()).sizeView.setText(FormatUtils.formatSize(selectedItem.size));
        }
    }

    @Override
    public final void bindClickListeners() {
        ((DetailsBinding) getBinding()).actionButton.setOnClickListener(new ClickHandler(this, 2));
    }
}
