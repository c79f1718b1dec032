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
import com.bumptech.glide.e_2;
import com.prilaria.tools.all.R;

public final class DetailsFragment extends BaseDialog<DetailsBinding> {
    public static final int defaultArg = 0;

    public FileItem item;

    @Override
    public final boolean isFullScreen() { return false; }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View _view = inflater.inflate(R.layout.bb, container, false);
        int _id = R.id_2.cy;
        AppCompatButton actionButton = (AppCompatButton) e_2.q(R.id_2.cy, _view);
        if (actionButton != null) {
            _id = R.id_2.dz;
            ConstraintLayout infoGroup = (ConstraintLayout) e_2.q(R.id_2.dz, _view);
            if (infoGroup != null) {
                _id = R.id_2.kf;
                LinearLayout infoBlock = (LinearLayout) e_2.q(R.id_2.kf, _view);
                if (infoBlock != null) {
                    _id = R.id_2.sf;
                    AppCompatTextView nameLabel = (AppCompatTextView) e_2.q(R.id_2.sf, _view);
                    if (nameLabel != null) {
                        _id = R.id_2.si;
                        AppCompatTextView modifiedLabel = (AppCompatTextView) e_2.q(R.id_2.si, _view);
                        if (modifiedLabel != null) {
                            _id = R.id_2.sj;
                            AppCompatTextView nameResult = (AppCompatTextView) e_2.q(R.id_2.sj, _view);
                            if (nameResult != null) {
                                _id = R.id_2.su;
                                AppCompatTextView pathResult = (AppCompatTextView) e_2.q(R.id_2.su, _view);
                                if (pathResult != null) {
                                    _id = R.id_2.t4;
                                    AppCompatTextView sizeResult = (AppCompatTextView) e_2.q(R.id_2.t4, _view);
                                    if (sizeResult != null) {
                                        _id = R.id_2.tb;
                                        AppCompatTextView nameLabel0 = (AppCompatTextView) e_2.q(R.id_2.tb, _view);
                                        if (nameLabel0 != null) {
                                            _id = R.id_2.tc;
                                            AppCompatTextView modifiedResult = (AppCompatTextView) e_2.q(R.id_2.tc, _view);
                                            if (modifiedResult != null) {
                                                _id = R.id_2.td;
                                                AppCompatTextView pathLabel = (AppCompatTextView) e_2.q(R.id_2.td, _view);
                                                if (pathLabel != null) {
                                                    _id = R.id_2.te;
                                                    AppCompatTextView sizeLabel = (AppCompatTextView) e_2.q(R.id_2.te, _view);
                                                    if (sizeLabel != null) {
                                                        _id = R.id_2.tf;
                                                        AppCompatTextView titleLabel = (AppCompatTextView) e_2.q(R.id_2.tf, _view);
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
            th.g_2.X(e_2.r(this), null, new FormatDateCoroutine(this, selectedItem, null), 3);
            ((DetailsBinding) getBinding()).modifiedView.setText(FormatUtils.formatDate(selectedItem.lastModified));
            ((DetailsBinding) getBinding()).sizeView.setText(FormatUtils.formatSize(selectedItem.size));
        }
    }

    @Override
    public final void bindClickListeners() {
        ((DetailsBinding) getBinding()).actionButton.setOnClickListener(new ClickHandler(this, 2));
    }
}
