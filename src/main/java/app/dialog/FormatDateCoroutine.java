/*
 * Coroutine body launched by DetailsFragment.initViews that writes one formatted timestamp into
 * the details binding's dateView. It never suspends: invokeSuspend does all its work in a single
 * pass and returns Unit, so it keeps no state field.
 */
package app.dialog;

import app.files.FileItem;
import app.filebean.FileBean;
import app.trash.FormatUtils;
import app.ui.binding.DetailsBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FormatDateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The binding is fetched through this fragment when the coroutine runs, not at launch time.
     */
    public final DetailsFragment fragment;
    public final FileItem info;

    public FormatDateCoroutine(DetailsFragment detailsFragment, FileItem fileItem, Continuation continuation) {
        super(2, continuation);
        this.fragment = detailsFragment;
        this.info = fileItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies both captured values into a fresh instance bound to the new continuation.
        // invoke then runs that instance at once with Unit.
        return new FormatDateCoroutine(this.fragment, this.info, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FormatDateCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failed result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        DetailsBinding binding = fragment.getBinding();
        long size;
        FileBean fileBean = this.info.bean;
        // A null bean and a null boxed value both select the fallback field. As a result, the
        // unboxing through l.longValue() never sees null.
        Long l = fileBean != null ? fileBean.size : null;
        if (l != null) {
            size = l.longValue();
        } else {
            size = this.info.lastModified;
        }
        binding.dateView.setText(FormatUtils.formatDate(size));
        return Unit.INSTANCE;
    }
}
