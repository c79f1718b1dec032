/*
 * A suspend lambda that clears the hidden flag on the sheet's file bean, saves it through
 * FileBeanStore.DEFAULT, then dismisses the sheet. It runs as a state machine: state 0 does the
 * work and may suspend during the save, state 1 resumes after the save, and any other state
 * throws.
 */
package app.dialog;

import app.filebean.FileBean;
import app.filebean.FileBeanStore;
import app.files.FileItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

public final class DismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final DialogHost fragment;

    public DismissCoroutine(DialogHost fileActionSheet, Continuation continuation) {
        super(2, continuation);
        this.fragment = fileActionSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so a launched run never shares its
        // state field with this one.
        return ((DismissCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            // Rethrows any failure passed into the first resumption.
            ResultKt.throwOnFailure(obj);
            FileItem item = this.fragment.item;
            FileBean bean = item.bean;
            // Without a bean nothing is saved and the sheet dismisses at once.
            if (bean != null) {
                bean.hidden = Boolean.FALSE;
                // The state is set before the call so that resuming after suspension lands in the
                // state 1 branch.
                this.state = 1;
                if (FileBeanStore.DEFAULT.saveBean(bean, this) == suspended) {
                    return suspended;
                }
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            // A failed save rethrows here, so dismiss is skipped in that case.
            ResultKt.throwOnFailure(obj);
        }
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
