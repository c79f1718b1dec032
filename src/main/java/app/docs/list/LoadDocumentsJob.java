/*
 * Coroutine body that subscribes to the app-wide FileListViewModel's shared flow for the
 * fragment's current filterType. It forwards every emitted list to a ListStateCollector with id 0.
 * Collecting a shared flow does not complete normally, so the body stays suspended until it is
 * cancelled or fails.
 */
package app.docs.list;

import app.context.AppContext;

import com.prilaria.tools.all.core.DocumentManagerApp;

import filelist.FileListViewModel;

import strings.StringDecoder;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;




public final class LoadDocumentsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DocumentListFragment this$0;

    public LoadDocumentsJob(DocumentListFragment documentListFragment, Continuation $completion) {
        super(2, $completion);
        this.this$0 = documentListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new LoadDocumentsJob(this.this$0, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LoadDocumentsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label is 0 on first entry and 1 on a resume after collect suspended; any other value is
        // an invalid resume.
        int $completion = this.label;
        if ($completion != 0) {
            if ($completion != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            DocumentManagerApp.appState.getClass();
            FileListViewModel fileListViewModel = AppContext.getFileListViewModel();
            int companionId = DocumentListFragment.defaultTab;
            DocumentListFragment documentListFragment = this.this$0;
            // The category is read once here, so a later change to filterType does not switch this
            // subscription.
            SharedFlow flow = fileListViewModel.channelForCategory(documentListFragment.getViewModel().filterType);
            ListStateCollector collector = new ListStateCollector(documentListFragment, 0);
            // Setting label before collect routes any resume to the label 1 branch, where only a
            // failure is rethrown.
            this.label = 1;
            // The flow is cast to MutableSharedFlow, so any other SharedFlow implementation would
            // throw ClassCastException.
            MutableSharedFlow flowImpl = (MutableSharedFlow) flow;
            flowImpl.getClass();
            if (flowImpl.collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Only reached if collect returns or resumes without a failure, neither of which a shared
        // flow's collect does.
        throw new KotlinNothingValueException();
    }
}
