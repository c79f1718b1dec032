/*
 * Suspend lambda launched by ListFragment.setEditMode that emits one pair of the fragment's tag
 * and the edit-mode flag into PickerViewModel's events flow. It runs as a two-state machine. At
 * label 0 it builds the pair and calls emit; if emit suspends, it returns COROUTINE_SUSPENDED with
 * the label already set to 1. The resumed call then only rethrows any failure and finishes with
 * Unit.
 */
package app.tabs;

import strings.StringDecoder;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class TagEmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the first run and 1 once emit has started; any other value is an illegal state.
     */
    public int label;

    public final ListFragment owner;

    public final boolean enabled;

    public TagEmitCoroutine(ListFragment listFragment, boolean z, Continuation continuation) {
        super(2, continuation);
        this.owner = listFragment;
        this.enabled = z;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance starting at label 0, keeping the same owner and flag.
        return new TagEmitCoroutine(this.owner, this.enabled, continuation);
    }

    @Override // SuspendLambda
    public final Object invoke(Object obj, Object obj2) {
        return ((TagEmitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Resumption after emit: rethrows a failure from the suspended emit, otherwise
            // completes.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            ListFragment listFragment = this.owner;
            PickerViewModel viewModel2 = listFragment.getPickerViewModel();
            String tag = listFragment.getTag();
            if (tag == null) {
                // A null fragment tag is replaced by an empty string, so the emitted pair never
                // holds null.
                tag = "";
            }
            Pair pair = new Pair(tag, Boolean.valueOf(this.enabled));
            // The label is set before emit, so that a resumption after suspension takes the label
            // 1 branch instead of emitting again.
            this.label = 1;
            if (viewModel2.events.emit(pair, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
