package app.home.actions;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.dialog.HighlightDialog;

public final class FragmentIntentHandler implements bi.l_2 {
    public final int mode;
    public final HighlightDialog fragment;

    public FragmentIntentHandler(HighlightDialog highlightDialog, int i) {
        this.mode = i;
        this.fragment = highlightDialog;
    }

    public final Object invoke(Object obj) {
        ph.y_2 unit = ph.y_2.a;
        int i = this.mode;
        Fragment host = this.fragment;
        switch (i) {
            case 0:
                th.g_2.e0((Intent) obj, host.getActivity(), false);
                return unit;
            default:
                th.g_2.e0((Intent) obj, host.getActivity(), false);
                return unit;
        }
    }
}
