/*
 * Runs the load screen's work in parallel. LoadFileCoroutine starts first as an async job. Then,
 * by view model mode, it either resolves a URI, stores the FileItem in the view model and
 * publishes it to FileRepository, or awaits EmptyLoadCoroutine and removes an entry from
 * FileRepository.flows. Both paths then await the file job and call ViewUtils.updateAnimator on
 * the view model's progress animator. Labels 1 to 4 mark each resume point, and scope and
 * viewModel carry the job and view model across suspensions.
 */
package app.anim.load;

import com.prilaria.tools.all.ui.anim.AnimateLoadAct;

import app.fileinfo.FileRepository;
import app.files.FileItem;
import app.trash.ViewUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.SharedFlow;

public final class LoadAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimateLoadAct activity;
    public DocumentViewModel viewModel;
    public Object scope;
    public int label;

    public LoadAnimationCoroutine(AnimateLoadAct animateLoadAct, Continuation continuation) {
        super(2, continuation);
        this.activity = animateLoadAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadAnimationCoroutine loadAnimationCoroutine = new LoadAnimationCoroutine(this.activity, continuation);
        // scope holds the coroutine scope only until label 0 reads it; after that the same field
        // carries the file job.
        loadAnimationCoroutine.scope = obj;
        return loadAnimationCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAnimationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i10 = this.label;
        AnimateLoadAct animateLoadAct = this.activity;
        Deferred job;
        // Every path that does not return leaves this block to wait for the file load job.
        loading:
        {
            DocumentViewModel documentViewModel;
            if (i10 == 0) {
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // Started before either branch so file loading runs at the same time as the work
                // below.
                job = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFileCoroutine(animateLoadAct, null));
                // Only mode 1 resolves a URI; every other value, including the initial 3, takes
                // the EmptyLoadCoroutine path.
                if (animateLoadAct.getViewModel().mode != 1) {
                    Deferred i13 = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmptyLoadCoroutine(null));
                    // The job is kept in a field because it is the only state that must survive
                    // this suspension.
                    this.scope = job;
                    this.label = 3;
                    if (i13.await(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    FileRepository fileRepository = FileRepository.INSTANCE;
                    SharedFlow pending = (SharedFlow) fileRepository.flows.remove(StringDecoder.decode(""));
                    break loading;
                }
                Deferred i14 = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResolveLoadUriCoroutine(animateLoadAct, null));
                documentViewModel = animateLoadAct.getViewModel();
                this.scope = job;
                // The view model is saved because the resolved FileItem is written into it after
                // the resume.
                this.viewModel = documentViewModel;
                this.label = 1;
                obj = i14.await(this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else if (i10 == 1) {
                documentViewModel = this.viewModel;
                job = (Deferred) this.scope;
                ResultKt.throwOnFailure(obj);
            } else if (i10 == 2) {
                job = (Deferred) this.scope;
                ResultKt.throwOnFailure(obj);
                break loading;
            } else if (i10 == 3) {
                job = (Deferred) this.scope;
                ResultKt.throwOnFailure(obj);
                FileRepository fileRepository = FileRepository.INSTANCE;
                SharedFlow pending = (SharedFlow) fileRepository.flows.remove(StringDecoder.decode(""));
                break loading;
            } else if (i10 == 4) {
                ResultKt.throwOnFailure(obj);
                ViewUtils.updateAnimator(animateLoadAct.getViewModel().progressAnimator);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // The resolved FileItem is stored in the view model, then read back from it and
            // published to FileRepository with the flag true.
            documentViewModel.document = (FileItem) obj;
            FileRepository fileRepository = FileRepository.INSTANCE;
            String a10 = StringDecoder.decode("");
            FileItem fileItem = animateLoadAct.getViewModel().document;
            this.scope = job;
            // The view model reference is no longer needed after this point, so it is dropped
            // before suspending.
            this.viewModel = null;
            this.label = 2;
            if (fileRepository.put(a10, true, fileItem, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The job is held in a local here, so the field is cleared before the final await.
        this.scope = null;
        this.label = 4;
        if (job.await(this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        ViewUtils.updateAnimator(animateLoadAct.getViewModel().progressAnimator);
        return Unit.INSTANCE;
    }
}
