package app.home.actions;

import com.prilaria.tools.all.ui.home.AppMainAct;

import app.dialog.RatingDialogFragment;

public final class ResetDialogCoroutine extends vh.g_2 implements bi.p_2 {
    public final AppMainAct mainAct;

    public ResetDialogCoroutine(AppMainAct appMainAct, th.e_2 continuation) {
        super(2, continuation);
        this.mainAct = appMainAct;
    }

    public final th.e_2 create(Object obj, th.e_2 continuation) {
        return new ResetDialogCoroutine(this.mainAct, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ResetDialogCoroutine) create((li.w) obj, (th.e_2) obj2)).invokeSuspend(ph.y_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        uh.a_2 coroutineSuspended = uh.a_2.COROUTINE_SUSPENDED;
        ci.i_2.t(obj);
        hi.j_2[] properties = AppMainAct.tabProperties;
        AppMainAct appMainAct = this.mainAct;
        appMainAct.getViewModel().pending.set(false);
        RatingDialogFragment ratingDialogFragment = new RatingDialogFragment();
        ratingDialogFragment.onConfirm = new RatingPromptAction(appMainAct, 2);
        ratingDialogFragment.show(appMainAct.u());
        return ph.y_2.a;
    }
}
