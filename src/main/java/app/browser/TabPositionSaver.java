package app.browser;

import strings.StringDecoder;
import app.ui.binding.FragmentTabsBinding;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine that publishes the TabbedFragment's current pager page, as a string, paired with a
 * flag, into the fragment's filter flow. index is its resume point: 0 is the first run, and 1
 * means the emit has finished.
 */
public final class TabPositionSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public int index;
    public final TabbedFragment owner;
    public final boolean flag;

    public TabPositionSaver(TabbedFragment owner, boolean flag, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TabbedFragment owner = this.owner;
        boolean flag = this.flag;
        TabPositionSaver job = new TabPositionSaver(owner, flag, completion);
        return job;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Returns what invokeSuspend returns, so a suspended emit reaches the caller as
        // COROUTINE_SUSPENDED.
        return ((TabPositionSaver) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.index) {
            case 0: {
                ResultKt.throwOnFailure(p1);
                TabbedFragment fragment = this.owner;
                FragmentTabsBinding binding = TabbedFragment.binding(fragment);
                // The page is read before the suspension point. The emitted key is therefore the
                // page current when the job started, for example "1" for the second page.
                String key = String.valueOf(binding.viewPager.getCurrentItem());
                Pair item = new Pair(key, this.flag);
                // The state is set before emit, so the resumed invocation takes branch 1 and only
                // checks the result.
                this.index = 1;
                p1 = fragment.getFilterFlow().emit(item, this);
                if (p1 == suspended) {
                    return suspended;
                }

                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(p1);
                return Unit.INSTANCE;
            default:
                // Any state other than 0 or 1 means the coroutine was resumed after it finished.
                throw new IllegalStateException(StringDecoder.decode(""));
        }

    }
}
