package app.anim.load;

import com.prilaria.tools.all.ui.anim.AnimateLoadAct;

import app.ui.binding.LoadingBinding;

import oi.c_2;

import ph.y_2;

import th.e_2;

public final class LoadProgressCallback implements c_2 {
    public final AnimateLoadAct activity;
    public final int mode;

    public LoadProgressCallback(AnimateLoadAct animateLoadAct, int mode) {
        this.mode = mode;
        this.activity = animateLoadAct;
    }

    @Override
    public final Object b(Object obj, e_2 continuation) {
        switch (mode) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    AnimateLoadAct animateLoadAct = activity;
                    int i = AnimateLoadAct.defaultMode;
                    com.bumptech.glide.e_2.r(animateLoadAct).d(new ShowLoadAdCoroutine(animateLoadAct, null));
                }
                return y_2.a;
            default:
                int intValue = ((Number) obj).intValue();
                int mode = AnimateLoadAct.defaultMode;
                ((LoadingBinding) activity.getViewBinding()).progressBar.setProgress(intValue);
                return y_2.a;
        }
    }
}
