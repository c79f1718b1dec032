/*
 * Suspend lambda that feeds trash-bin contents into the trash screen. It gets the shared
 * FileListViewModel from AppContext and collects its trashChannel, a MutableSharedFlow, with a
 * TrashStateCollector of kind 1, which rebuilds the adapter list on each emission. The state field
 * records that collection has started, so a resumption does not subscribe a second time.
 */
package app.trash.work;

import app.context.AppContext;

import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.ui.func.trash.TrashAct;

import filelist.FileListViewModel;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ObserveTrashCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /** Captured Activity reference */
    public final TrashAct activity;

    public int state;  // state-machine label

    public ObserveTrashCoroutine(TrashAct trashAct, Continuation cont) {
        super(2, cont);
        this.activity = trashAct;
    }

    public final Continuation create(Object value,
                                     Continuation completion) {
        return new ObserveTrashCoroutine(this.activity, completion);
    }

    public final Object invoke(Object p1,
                               Object p2) {
        ((ObserveTrashCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        // invokeSuspend only returns the suspension marker or throws, so returning the marker here
        // covers every path that returns normally.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /* ---------------------------------------------------------------------
       invokeSuspend → collects the trash flow; never completes normally
       --------------------------------------------------------------------- */
    @Override
    public final Object invokeSuspend(Object result) {

        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.state) {

            /* ---------- case 0 → first entry ---------- */
            case 0: {
                ResultKt.throwOnFailure(result);

                DocumentManagerApp.appState.getClass();
                // The view model comes from the application-wide AppContext, not the activity, so
                // emissions made anywhere through it reach this screen.
                FileListViewModel viewModel = AppContext.getFileListViewModel();

                TrashStateCollector collector =
                        new TrashStateCollector(this.activity, 1);

                this.state = 1;
                MutableSharedFlow trashFlow = viewModel.trashChannel;
                // Collecting a shared flow never returns on its own, so this call is left only
                // through cancellation or an exception.
                if (trashFlow.collect(collector, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
                break;
            }

            /* ---------- case 1 → resumed ---------- */
            case 1:
                ResultKt.throwOnFailure(result);
                break;

            default:
                throw new IllegalStateException(
                        StringDecoder.decode(""));
        }

        // Reached if collect ever returns or resumes normally; the Nothing-typed lambda turns that
        // into an exception.
        throw new KotlinNothingValueException();
    }
}
