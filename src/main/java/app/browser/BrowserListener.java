/*
 * No-argument callback that launches one coroutine in the owner's lifecycle scope. kind picks the
 * coroutine type, and the stored flag is passed into it. Because the lifecycle scope is used, the
 * job is cancelled when the owner's lifecycle is destroyed.
 */
package app.browser;

import androidx.lifecycle.LifecycleOwnerKt;

import app.docs.list.DocumentListFragment;
import app.docs.list.ShowDialogCoroutine;
import app.office.dialogs.SearchFragment;
import app.office.dialogs.ShowFilePickerJob;

import base.ListOwner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class BrowserListener implements Function0 {
    public final ListOwner owner;
    public final boolean flag;
    public final int kind;

    public BrowserListener(ListOwner owner, boolean flag, int kind) {
        this.owner = owner;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ListOwner owner = this.owner;
        // kind also fixes the required owner type: 0 needs a BaseListFragment, 1 a SearchFragment,
        // and anything else a DocumentListFragment; a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                // DEFAULT start schedules the job right away on the scope's dispatcher.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdShowCoroutine((BaseListFragment) owner, this.flag, null));
                break;
            case 1:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowFilePickerJob((SearchFragment) owner, this.flag, null));
                break;
            default:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowDialogCoroutine((DocumentListFragment) owner, this.flag, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
