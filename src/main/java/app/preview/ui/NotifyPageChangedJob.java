package app.preview.ui;

import bi.p_2;

import li.w;

import ph.y_2;

/**
 * Coroutine that notifies the adapter that every page item changed.
 */
public final class NotifyPageChangedJob extends vh.g_2 implements p_2 {

    public final PageThumbnailAdapter adapter;

    public NotifyPageChangedJob(PageThumbnailAdapter adapter, th.e_2 continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final th.e_2 create(Object obj, th.e_2 continuation) {
        NotifyPageChangedJob job = new NotifyPageChangedJob(adapter, continuation);
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NotifyPageChangedJob job = (NotifyPageChangedJob) create((w) scope, (th.e_2) continuation);
        y_2 unit = y_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ci.i_2.t(o);
        PageThumbnailAdapter pageAdapter = adapter;
        int count = pageAdapter.itemCount;
        pageAdapter.mObservable.notifyItemRangeChanged(0, count, null);

        return y_2.a;
    }
}
