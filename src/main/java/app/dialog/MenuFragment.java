package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseDialog;
import app.browser.PageChangeHandler;
import app.filebean.FileBean;
import app.files.FileItem;
import app.strings.StringDecoder;
import app.ui.binding.FileMenuBinding;
import com.prilaria.tools.all.R;

public final class MenuFragment extends BaseDialog {
    public final FileItem item;
    public final int mode;
    public final int extraMode;
    public final bi.a_2 owner;
    public final boolean showsAll;

    public final bi.l_2 onSelect;

    public final bi.l_2 onDelete;

    public bi.a_2 onCancel;

    public bi.a_2 onDismiss;


    public MenuFragment(bi.a_2 owner, FileItem  fileItem, int mode, int extraMode, PageChangeHandler fileExplorerScreen,
                        bi.l_2 onDeleteRequested, boolean showsAll) {
        this.owner = owner;
        this.item = fileItem;
        this.mode = mode;
        this.extraMode = extraMode;
        this.onSelect= fileExplorerScreen;
        this.onDelete=onDeleteRequested;
        this.showsAll=showsAll;
    }


    @Override
    public final void bindListeners() {
        ((FileMenuBinding) getBinding()).openRow.setOnClickListener(new MenuClickListener(this, 0));
        ((FileMenuBinding) getBinding()).shareRow.setOnClickListener(new MenuClickListener(this, 1));
        ((FileMenuBinding) getBinding()).renameRow.setOnClickListener(new MenuClickListener(this, 2));
        ((FileMenuBinding) getBinding()).detailsRow.setOnClickListener(new MenuClickListener(this, 3));
        ((FileMenuBinding) getBinding()).favoriteIcon.setOnClickListener(new MenuClickListener(this, 4));
        ((FileMenuBinding) getBinding()).deleteRow.setOnClickListener(new MenuClickListener(this, 5));
        ((FileMenuBinding) getBinding()).moveRow.setOnClickListener(new MenuClickListener(this, 6));
    }

    @Override
    public final void bindView() {
        Boolean favorite;
        FileMenuBinding binding = (FileMenuBinding) getBinding();
        boolean isFavorite=false;
        if (this.item != null) {
            FileBean fileBean = item.fileBean;
            if (!(fileBean == null || (favorite = fileBean.favorite) == null)) {
                isFavorite = favorite;
            }

        }
        binding.favoriteIcon.setSelected(isFavorite);
        int mode = this.mode;
        if (mode != 1) {
            if (mode == 2 || mode == 4 || mode == 5) {
                if (!this.showsAll) {

                    ((FileMenuBinding) getBinding()).favoriteIcon.setVisibility(View.VISIBLE);
                    ((FileMenuBinding) getBinding()).openRow.setVisibility(View.VISIBLE);
                    ((FileMenuBinding) getBinding()).shareRow.setVisibility( View.VISIBLE);
                    ((FileMenuBinding) getBinding()).renameRow.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            } else if (mode != 3) {
                if (mode != 6) {
                    return;
                }
                if (!this.showsAll) {

                    ((FileMenuBinding) getBinding()).favoriteIcon.setVisibility( View.VISIBLE);
                    ((FileMenuBinding) getBinding()).shareRow.setVisibility(View.VISIBLE);
                    ((FileMenuBinding) getBinding()).renameRow.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            } else if (!this.showsAll) {

                ((FileMenuBinding) getBinding()).favoriteIcon.setVisibility( View.VISIBLE);
                ((FileMenuBinding) getBinding()).shareRow.setVisibility(View.VISIBLE);
                ((FileMenuBinding) getBinding()).renameRow.setVisibility(View.VISIBLE);
                return;
            } else {
                return;
            }
        } else {
            ((FileMenuBinding) getBinding()).openRow.setVisibility( View.VISIBLE);
            if (!this.showsAll) {
                ((FileMenuBinding) getBinding()).favoriteIcon.setVisibility( View.VISIBLE);
                ((FileMenuBinding) getBinding()).deleteRow.setVisibility( View.VISIBLE);
                ((FileMenuBinding) getBinding()).moveRow.setVisibility(View.VISIBLE);
                ((FileMenuBinding) getBinding()).shareRow.setVisibility(View.VISIBLE);
                ((FileMenuBinding) getBinding()).renameRow.setVisibility( View.VISIBLE);
                ((FileMenuBinding) getBinding()).detailsRow.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final h2.a_2 createBinding(LayoutInflater inflater, ViewGroup container) {

        View inflate = inflater.inflate( R.layout.bf, container, false);
        int i = R.id_2.ch;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.e_2.q( R.id_2.ch, inflate);
        if (appCompatImageView != null) {
            i = R.id_2.dv;
            ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.e_2.q( R.id_2.dv, inflate);
            if (constraintLayout != null) {
                i = R.id_2.dy;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) com.bumptech.glide.e_2.q( R.id_2.dy, inflate);
                if (constraintLayout2 != null) {
                    i = R.id_2.dz;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) com.bumptech.glide.e_2.q( R.id_2.dz, inflate);
                    if (constraintLayout3 != null) {
                        i = R.id_2.e1;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) com.bumptech.glide.e_2.q( R.id_2.e1, inflate);
                        if (constraintLayout4 != null) {
                            i = R.id_2.e5;
                            ConstraintLayout constraintLayout5 = (ConstraintLayout) com.bumptech.glide.e_2.q( R.id_2.e5, inflate);
                            if (constraintLayout5 != null) {
                                i = R.id_2.e7;
                                ConstraintLayout constraintLayout6 = (ConstraintLayout) com.bumptech.glide.e_2.q( R.id_2.e7, inflate);
                                if (constraintLayout6 != null) {
                                    i = R.id_2.e_;
                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) com.bumptech.glide.e_2.q(
                                            R.id_2.e_, inflate);
                                    if (constraintLayout7 != null) {
                                        i = R.id_2.ea;
                                        ConstraintLayout constraintLayout8 = (ConstraintLayout) com.bumptech.glide.e_2.q( R.id_2.ea, inflate);
                                        if (constraintLayout8 != null) {
                                            i = R.id_2.i8;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) com.bumptech.glide.e_2.q(
                                                    R.id_2.i8, inflate);
                                            if (appCompatImageView2 != null) {
                                                i = R.id_2.i9;
                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) com.bumptech.glide.e_2.q(
                                                        R.id_2.i9, inflate);
                                                if (appCompatImageView3 != null) {
                                                    i = R.id_2.id;
                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) com.bumptech.glide.e_2.q(
                                                            R.id_2.id, inflate);
                                                    if (appCompatImageView4 != null) {
                                                        i = R.id_2.ie;
                                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) com.bumptech.glide.e_2.q(
                                                                R.id_2.ie, inflate);
                                                        if (appCompatImageView5 != null) {
                                                            i = R.id_2.in;
                                                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) com.bumptech.glide.e_2.q(
                                                                    R.id_2.in, inflate);
                                                            if (appCompatImageView6 != null) {
                                                                i = R.id_2.io;
                                                                AppCompatImageView appCompatImageView7 = (AppCompatImageView) com.bumptech.glide.e_2.q(
                                                                        R.id_2.io, inflate);
                                                                if (appCompatImageView7 != null) {
                                                                    i = R.id_2.iv;
                                                                    AppCompatImageView appCompatImageView8 = (AppCompatImageView) com.bumptech.glide.e_2.q(
                                                                            R.id_2.iv, inflate);
                                                                    if (appCompatImageView8 != null) {
                                                                        i = R.id_2.iw;
                                                                        AppCompatImageView appCompatImageView9 = (AppCompatImageView) com.bumptech.glide.e_2.q(
                                                                                R.id_2.iw, inflate);
                                                                        if (appCompatImageView9 != null) {
                                                                            i = R.id_2.iy;
                                                                            AppCompatImageView appCompatImageView10 = (AppCompatImageView) com.bumptech.glide.e_2.q(
                                                                                    R.id_2.iy, inflate);
                                                                            if (appCompatImageView10 != null) {
                                                                                i = R.id_2.j8;
                                                                                AppCompatImageView appCompatImageView11 = (AppCompatImageView) com.bumptech.glide.e_2.q(
                                                                                        R.id_2.j8, inflate);
                                                                                if (appCompatImageView11 != null) {
                                                                                    i = R.id_2.j9;
                                                                                    AppCompatImageView appCompatImageView12 = (AppCompatImageView) com.bumptech.glide.e_2.q(
                                                                                            R.id_2.j9, inflate);
                                                                                    if (appCompatImageView12 != null) {
                                                                                        i = R.id_2.jb;
                                                                                        AppCompatImageView appCompatImageView13 = (AppCompatImageView) com.bumptech.glide.e_2.q(
                                                                                                R.id_2.jb, inflate);
                                                                                        if (appCompatImageView13 != null) {
                                                                                            i = R.id_2.jc;
                                                                                            AppCompatImageView appCompatImageView14 = (AppCompatImageView) com.bumptech.glide.e_2.q(
                                                                                                    R.id_2.jc, inflate);
                                                                                            if (appCompatImageView14 != null) {
                                                                                                i = R.id_2.kn;
                                                                                                LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.e_2.q(
                                                                                                        R.id_2.kn, inflate);
                                                                                                if (linearLayout != null) {
                                                                                                    i = R.id_2.sb;
                                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) com.bumptech.glide.e_2.q(
                                                                                                            R.id_2.sb, inflate);
                                                                                                    if (appCompatTextView != null) {
                                                                                                        i = R.id_2.sg;
                                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.bumptech.glide.e_2.q(
                                                                                                                R.id_2.sg, inflate);
                                                                                                        if (appCompatTextView2 == null) {

                                                                                                        } else {
                                                                                                            i = R.id_2.so;
                                                                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) com.bumptech.glide.e_2.q(
                                                                                                                    R.id_2.so, inflate);
                                                                                                            if (appCompatTextView3 != null) {
                                                                                                                i = R.id_2.sx;
                                                                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) com.bumptech.glide.e_2.q(
                                                                                                                        R.id_2.sx, inflate);
                                                                                                                if (appCompatTextView4 == null) {

                                                                                                                } else {
                                                                                                                    i = R.id_2.sy;
                                                                                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) com.bumptech.glide.e_2.q(
                                                                                                                            R.id_2.sy, inflate);
                                                                                                                    if (appCompatTextView5 == null) {

                                                                                                                    } else {
                                                                                                                        i = R.id_2.t3;
                                                                                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) com.bumptech.glide.e_2.q(
                                                                                                                                R.id_2.t3, inflate);
                                                                                                                        if (appCompatTextView6 == null) {

                                                                                                                        } else {
                                                                                                                            i = R.id_2.t5;
                                                                                                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) com.bumptech.glide.e_2.q(
                                                                                                                                    R.id_2.t5, inflate);
                                                                                                                            if (appCompatTextView7 == null) {

                                                                                                                            } else {
                                                                                                                                return new FileMenuBinding(
                                                                                                                                        (LinearLayout) inflate,
                                                                                                                                        appCompatImageView,
                                                                                                                                        constraintLayout,
                                                                                                                                        constraintLayout2,
                                                                                                                                        constraintLayout4,
                                                                                                                                        constraintLayout5,
                                                                                                                                        constraintLayout7,
                                                                                                                                        constraintLayout8);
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
                    }
                }
            }

        }
        throw new NullPointerException( StringDecoder.decode("") .concat(inflate.getResources().getResourceName(i)));
    }


}
