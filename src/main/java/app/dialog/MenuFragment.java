/*
 * Shows an action menu for one FileItem as a dialog. createBinding inflates the layout and
 * confirms that every expected child view exists, and initViews and setupListeners then read that
 * binding through getBinding cast to FileMenuBinding, so they rely on createBinding having
 * produced one. initViews marks the favorite icon from the item's bean and reveals a set of rows
 * chosen by mode and showsAll. setupListeners hands each control a MenuClickListener that carries
 * this fragment and a fixed index. The callbacks given to the constructor are only stored here,
 * for code holding the fragment to read.
 */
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
import strings.StringDecoder;
import app.ui.binding.FileMenuBinding;
import com.prilaria.tools.all.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuFragment extends BaseDialog {
    /**
     * The file the menu acts on. It may be null; initViews then leaves the favorite icon
     * unselected, and no other code in this class reads the item.
     */
    public final FileItem item;
    /**
     * Picks the rows that initViews reveals. 1 gives the widest set. 2, 4 and 5 share a set that
     * includes the open row. 3 and 6 share a smaller set without it. Any other value reveals no
     * rows here.
     */
    public final int mode;
    public final int extraMode;
    public final Function0 owner;
    /**
     * When true, initViews reveals only the open row in mode 1 and no rows at all in any other
     * mode, so the menu keeps the layout's own visibilities.
     */
    public final boolean showsAll;

    /**
     * Holds the PageChangeHandler passed to the constructor, which is stored as a Function1 taking
     * one argument.
     */
    public final Function1 onSelect;

    /**
     * Holds the onDeleteRequested callback from the constructor unchanged.
     */
    public final Function1 onDelete;

    public Function0 onCancel;

    public Function0 onDismiss;


    /**
     * Only stores its arguments and touches no views, so a menu built here has no binding until
     * createBinding runs. fileExplorerScreen becomes onSelect and onDeleteRequested becomes
     * onDelete.
     */
    public MenuFragment(Function0 owner, FileItem  fileItem, int mode, int extraMode, PageChangeHandler fileExplorerScreen,
                        Function1 onDeleteRequested, boolean showsAll) {
        this.owner = owner;
        this.item = fileItem;
        this.mode = mode;
        this.extraMode = extraMode;
        this.onSelect= fileExplorerScreen;
        this.onDelete=onDeleteRequested;
        this.showsAll=showsAll;
    }


    /**
     * Every listener gets the same fragment and differs only by index, so the index alone tells
     * which control was tapped. The indices are 0 open, 1 share, 2 rename, 3 details, 4 favorite
     * icon, 5 delete and 6 move. Changing a number here changes which action that control
     * triggers.
     */
    @Override
    public final void setupListeners() {
        ((FileMenuBinding) getBinding()).openRow.setOnClickListener(new MenuClickListener(this, 0));
        ((FileMenuBinding) getBinding()).shareRow.setOnClickListener(new MenuClickListener(this, 1));
        ((FileMenuBinding) getBinding()).renameRow.setOnClickListener(new MenuClickListener(this, 2));
        ((FileMenuBinding) getBinding()).detailsRow.setOnClickListener(new MenuClickListener(this, 3));
        ((FileMenuBinding) getBinding()).favoriteIcon.setOnClickListener(new MenuClickListener(this, 4));
        ((FileMenuBinding) getBinding()).deleteRow.setOnClickListener(new MenuClickListener(this, 5));
        ((FileMenuBinding) getBinding()).moveRow.setOnClickListener(new MenuClickListener(this, 6));
    }

    /**
     * Sets the favorite icon's selected state first, whatever the mode, and only then reveals
     * rows. Rows this method does not make visible keep the visibility the inflated layout gave
     * them, so hidden rows must start hidden in the layout.
     */
    @Override
    public final void initViews() {
        // Holds the bean's boxed favorite flag so it can be tested for null before it is unboxed.
        Boolean favorite;
        FileMenuBinding binding = (FileMenuBinding) getBinding();
        // Defaults to false, so a null item, a null bean or a null favorite flag all leave the
        // icon unselected.
        boolean isFavorite=false;
        if (this.item != null) {
            FileBean fileBean = item.bean;
            // The assignment inside the condition both reads the flag and checks it. Unboxing
            // happens only after that check, which avoids a NullPointerException when the flag was
            // never set. E.g. favorite == Boolean.TRUE gives isFavorite = true, and favorite ==
            // null keeps false.
            if (!(fileBean == null || (favorite = fileBean.favorite) == null)) {
                isFavorite = favorite;
            }

        }
        binding.favoriteIcon.setSelected(isFavorite);
        int mode = this.mode;
        // Mode 1 is handled in the final else branch. Every other mode is sorted out in this
        // branch, and each path returns early.
        if (mode != 1) {
            // Modes 2, 4 and 5 share one set that includes the open row. E.g. mode 4 with showsAll
            // false reveals the favorite icon, open, share and rename, but not delete, move or
            // details.
            if (mode == 2 || mode == 4 || mode == 5) {
                // With showsAll true these modes reveal nothing and return at once.
                if (!this.showsAll) {

                    ((FileMenuBinding) getBinding()).favoriteIcon.setVisibility(View.VISIBLE);
                    ((FileMenuBinding) getBinding()).openRow.setVisibility(View.VISIBLE);
                    ((FileMenuBinding) getBinding()).shareRow.setVisibility( View.VISIBLE);
                    ((FileMenuBinding) getBinding()).renameRow.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            } else if (mode != 3) {
                // Reaching here means the mode is not 1 to 5. Only 6 continues, and any other
                // value, such as 0 or 7, returns with no row revealed.
                if (mode != 6) {
                    return;
                }
                // Mode 6 reveals the favorite icon, share and rename but not open, which is the
                // same set as mode 3 below.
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
            // In mode 1 the open row is shown even when showsAll is true. With showsAll false, all
            // six other controls are revealed as well, the widest set of any mode.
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

    /**
     * Looks up each expected child by id in a fixed order and stops at the first one that is
     * absent. Before each lookup, i is set to the id being searched for, so the throw at the end
     * can name the missing view. Only when every lookup succeeds is a FileMenuBinding built, from
     * the root and the found views the constructor takes.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {

        // Passing false keeps the inflated view unattached; the container only supplies layout
        // parameters for the root.
        View inflate = inflater.inflate( R.layout.bf, container, false);
        // i always holds the id currently being looked up. A null result at any depth falls
        // through to the throw with i still naming that view.
        int i = R.id.ch;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ch);
        if (appCompatImageView != null) {
            i = R.id.dv;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.dv);
            if (constraintLayout != null) {
                i = R.id.dy;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.dy);
                if (constraintLayout2 != null) {
                    i = R.id.dz;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.dz);
                    if (constraintLayout3 != null) {
                        i = R.id.e1;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.e1);
                        if (constraintLayout4 != null) {
                            i = R.id.e5;
                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.e5);
                            if (constraintLayout5 != null) {
                                i = R.id.e7;
                                ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.e7);
                                if (constraintLayout6 != null) {
                                    i = R.id.e_;
                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.e_);
                                    if (constraintLayout7 != null) {
                                        i = R.id.ea;
                                        ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.ea);
                                        if (constraintLayout8 != null) {
                                            i = R.id.i8;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.i8);
                                            if (appCompatImageView2 != null) {
                                                i = R.id.i9;
                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.i9);
                                                if (appCompatImageView3 != null) {
                                                    i = R.id.id;
                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.id);
                                                    if (appCompatImageView4 != null) {
                                                        i = R.id.ie;
                                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ie);
                                                        if (appCompatImageView5 != null) {
                                                            i = R.id.in;
                                                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.in);
                                                            if (appCompatImageView6 != null) {
                                                                i = R.id.io;
                                                                AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.io);
                                                                if (appCompatImageView7 != null) {
                                                                    i = R.id.iv;
                                                                    AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv);
                                                                    if (appCompatImageView8 != null) {
                                                                        i = R.id.iw;
                                                                        AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iw);
                                                                        if (appCompatImageView9 != null) {
                                                                            i = R.id.iy;
                                                                            AppCompatImageView appCompatImageView10 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iy);
                                                                            if (appCompatImageView10 != null) {
                                                                                i = R.id.j8;
                                                                                AppCompatImageView appCompatImageView11 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.j8);
                                                                                if (appCompatImageView11 != null) {
                                                                                    i = R.id.j9;
                                                                                    AppCompatImageView appCompatImageView12 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.j9);
                                                                                    if (appCompatImageView12 != null) {
                                                                                        i = R.id.jb;
                                                                                        AppCompatImageView appCompatImageView13 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.jb);
                                                                                        if (appCompatImageView13 != null) {
                                                                                            i = R.id.jc;
                                                                                            AppCompatImageView appCompatImageView14 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.jc);
                                                                                            if (appCompatImageView14 != null) {
                                                                                                i = R.id.kn;
                                                                                                // The lookups mix image views, constraint layouts,
                                                                                                // one linear layout and text views. Each cast must
                                                                                                // match the real view type in the layout, or a
                                                                                                // ClassCastException is thrown instead of the
                                                                                                // NullPointerException below.
                                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.kn);
                                                                                                if (linearLayout != null) {
                                                                                                    i = R.id.sb;
                                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.sb);
                                                                                                    if (appCompatTextView != null) {
                                                                                                        i = R.id.sg;
                                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.sg);
                                                                                                        // This null check and the ones after it have empty
                                                                                                        // then-branches. They fall through to the throw the
                                                                                                        // same way as the other checks, with i naming the
                                                                                                        // text view that was not found.
                                                                                                        if (appCompatTextView2 == null) {

                                                                                                        } else {
                                                                                                            i = R.id.so;
                                                                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.so);
                                                                                                            if (appCompatTextView3 != null) {
                                                                                                                i = R.id.sx;
                                                                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.sx);
                                                                                                                if (appCompatTextView4 == null) {

                                                                                                                } else {
                                                                                                                    i = R.id.sy;
                                                                                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.sy);
                                                                                                                    if (appCompatTextView5 == null) {

                                                                                                                    } else {
                                                                                                                        i = R.id.t3;
                                                                                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.t3);
                                                                                                                        if (appCompatTextView6 == null) {

                                                                                                                        } else {
                                                                                                                            i = R.id.t5;
                                                                                                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.t5);
                                                                                                                            if (appCompatTextView7 == null) {

                                                                                                                            } else {
                                                                                                                                // The root is cast to LinearLayout, so the layout's
                                                                                                                                // root element must be one. The arguments must also
                                                                                                                                // stay in the order the FileMenuBinding constructor
                                                                                                                                // expects, since several share the ConstraintLayout
                                                                                                                                // type and a swap would still compile.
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
        // Reached only when a lookup returned null. The resource name for i, i.e. the first
        // missing child, is appended to the decoded message prefix, so the exception names exactly
        // which view the layout lacks.
        throw new NullPointerException( StringDecoder.decode("") .concat(inflate.getResources().getResourceName(i)));
    }


}
