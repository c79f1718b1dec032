/*
 * Coroutine body that collects the view model's selection-mode StateFlow into a ListStateCollector
 * with id 1. A StateFlow hands a new collector its current value first, so the toolbar gets its
 * selection layout as soon as collection starts, then again on each distinct change.
 */
package app.docs.list;

import strings.StringDecoder;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;




public final class ObserveSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DocumentListFragment this$0;

    public ObserveSelectionJob(DocumentListFragment documentListFragment, Continuation $completion) {
        super(2, $completion);
        this.this$0 = documentListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new ObserveSelectionJob(this.this$0, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ObserveSelectionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int $completion = this.label;
        // Any label other than 0 or 1 means an invalid resume and throws IllegalStateException.
        if ($completion != 0) {
            if ($completion != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            int companionId = DocumentListFragment.defaultTab;
            DocumentListViewModel viewModel = this.this$0.getViewModel();
            ListStateCollector listStateCollector = new ListStateCollector(this.this$0, 1);
            // label 1 marks the suspension inside collect, so a resumed call takes the first
            // branch and only rethrows a failure.
            this.label = 1;
            if (viewModel.state.collect(listStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A StateFlow's collect never completes normally, so this line marks a path that cannot
        // finish with a value.
        throw new KotlinNothingValueException();
    }
}
