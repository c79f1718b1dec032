/*
 * Runs, as a coroutine that never suspends, the refresh that ReloadDocumentJob sends through
 * withContext on the main dispatcher after a reload, so the RecyclerView is notified on the main
 * thread.
 */
package app.preview.ui;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;




/**
 * Coroutine that notifies the adapter that every page item changed.
 */
public final class NotifyPageChangedJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PageThumbnailAdapter adapter;

    public NotifyPageChangedJob(PageThumbnailAdapter adapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotifyPageChangedJob job = new NotifyPageChangedJob(adapter, continuation);
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NotifyPageChangedJob job = (NotifyPageChangedJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        PageThumbnailAdapter pageAdapter = adapter;
        int count = pageAdapter.itemCount;
        // A null payload makes each item rebind in full through the two-argument onBindViewHolder;
        // with itemCount 12, that is positions 0 through 11, and with 0 nothing rebinds.
        pageAdapter.notifyItemRangeChanged(0, count, null);

        return Unit.INSTANCE;
    }
}
