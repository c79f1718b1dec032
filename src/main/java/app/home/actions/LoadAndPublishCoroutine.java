/*
 * Runs two async children in its own scope and then publishes data into the file list view model.
 * One child runs RefreshCachedListsCoroutine to rebuild the per-category lists. The other runs
 * LoadFileBeansCoroutine to read all stored file records. The refresh is awaited first, then the
 * records are awaited and passed to applyMetadata, and finally onDone is called. The result field
 * carries across suspensions whatever must survive them: first the scope, then the records
 * Deferred, then the file list view model.
 */
package app.home.actions;

import java.util.List;

import filelist.FileListViewModel;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class LoadAndPublishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This holds the coroutine scope when started, the pending records Deferred in state 1, and
     * the file list view model in state 2.
     */
    public Object result;
    public final Function0 onDone;
    public int state;
    public final MainViewModel viewModel;

    public LoadAndPublishCoroutine(MainViewModel mainViewModel, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.onDone = onDone;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        LoadAndPublishCoroutine loadAndPublishCoroutine = new LoadAndPublishCoroutine(this.viewModel, this.onDone, continuation);
        // The scope is saved so that invokeSuspend can start the async children in it.
        loadAndPublishCoroutine.result = obj;
        return loadAndPublishCoroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAndPublishCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        FileListViewModel fileListViewModel;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Deferred deferred;
        int i = this.state;
        MainViewModel mainViewModel = this.viewModel;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                // State 2 means the coroutine resumed after the records await. obj is the list
                // from LoadFileBeansCoroutine, and it is applied to the view model saved before
                // suspending.
                fileListViewModel = (FileListViewModel) this.result;
                ResultKt.throwOnFailure(obj);
                fileListViewModel.applyMetadata((List) obj);
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
            // State 1 means the coroutine resumed after the refresh finished. The records Deferred
            // was stashed in result before suspending.
            deferred = (Deferred) this.result;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            CoroutineScope scope = (CoroutineScope) this.result;
            // Both children are started before either is awaited, so the rescan and the database
            // read run concurrently. If the refresh fails, throwOnFailure rethrows on resumption
            // and the records are never applied.
            Deferred launch = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCachedListsCoroutine(mainViewModel, null));
            deferred = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFileBeansCoroutine(null));
            this.result = deferred;
            this.state = 1;
            // Awaiting the refresh first guarantees that applyMetadata runs only after the
            // category lists have been rebuilt and sorted.
            if (launch.await(this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        KProperty[] properties = MainViewModel.delegatedProperties;
        mainViewModel.getClass();
        FileListViewModel documentManager = MainViewModel.getDocumentManager();
        // The view model is stored in result before the second await, because locals do not
        // survive a suspension.
        this.result = documentManager;
        this.state = 2;
        Object await = deferred.await(this);
        if (await == coroutineSuspended) {
            return coroutineSuspended;
        }
        fileListViewModel = documentManager;
        obj = await;
        // This is the path taken when the records were already complete: the same
        // apply-then-notify steps as the state-2 branch.
        fileListViewModel.applyMetadata((List) obj);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
