package app.trash.work;

import app.trashbin.TrashItem;

import com.prilaria.tools.all.ui.func.trash.TrashAct;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingleItemAction implements Function0 {

    public final TrashAct  activity;
    public final TrashItem item;
    public final int key;

    public SingleItemAction(TrashAct activity, TrashItem item, int kind) {

        this.key  = kind;
        this.activity = activity;
        this.item     = item;
    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;

        switch (this.key) {

            /* ─────────────────── restore the item ─────────────────── */
            case 0: {
                List<TrashItem> list =
                        ci.j_2.d0(this.item);
                TrashAct.companionHolder.getClass();

                th.g_2.X(
                        com.bumptech.glide.e_2.r(this.activity),
                        null,
                        new RestoreLauncherCoroutine(this.activity, list, false, null),
                        3
                );
                return unit;
            }

            /* ─────────────────── permanent delete (with confirm) ─── */
            default: {
                List<TrashItem> list =
                        ci.j_2.d0(this.item);
                TrashAct.companionHolder.getClass();
                this.activity.showConfirmDialog(list, false);
                return unit;
            }
        }
    }
}
