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

import li.a0_2;
import li.b0_2;

import strings.StringDecoder;

public final class LoadAnimationCoroutine extends SuspendLambda implements Function2 {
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
        a0_2 job;
        // Every path that does not return leaves this block to wait for the file load job.
        loading:
        {
            DocumentViewModel documentViewModel;
            if (i10 == 0) {
                ci.i_2.t(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                job = th.g_2.i(coroutineScope, null, new LoadFileCoroutine(animateLoadAct, null), 3);
                int i12 = AnimateLoadAct.defaultMode;
                if (animateLoadAct.getViewModel().mode != 1) {
                    b0_2 i13 = th.g_2.i(coroutineScope, null, new EmptyLoadCoroutine(null), 3);
                    this.scope = job;
                    this.label = 3;
                    if (i13.o(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    FileRepository fileRepository = FileRepository.INSTANCE;
                    oi.p_2 pending = (oi.p_2) fileRepository.pending.remove(StringDecoder.decode(""));
                    break loading;
                }
                b0_2 i14 = th.g_2.i(coroutineScope, null, new ResolveLoadUriCoroutine(animateLoadAct, null), 3);
                documentViewModel = animateLoadAct.getViewModel();
                this.scope = job;
                this.viewModel = documentViewModel;
                this.label = 1;
                obj = i14.o(this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else if (i10 == 1) {
                documentViewModel = this.viewModel;
                job = (a0_2) this.scope;
                ci.i_2.t(obj);
            } else if (i10 == 2) {
                job = (a0_2) this.scope;
                ci.i_2.t(obj);
                break loading;
            } else if (i10 == 3) {
                job = (a0_2) this.scope;
                ci.i_2.t(obj);
                FileRepository fileRepository = FileRepository.INSTANCE;
                oi.p_2 pending = (oi.p_2) fileRepository.pending.remove(StringDecoder.decode(""));
                break loading;
            } else if (i10 == 4) {
                ci.i_2.t(obj);
                int i15 = AnimateLoadAct.defaultMode;
                ViewUtils.updateAnimator(animateLoadAct.getViewModel().progressAnimator);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            documentViewModel.document = (FileItem) obj;
            FileRepository fileRepository = FileRepository.INSTANCE;
            String a10 = StringDecoder.decode("");
            int i16 = AnimateLoadAct.defaultMode;
            FileItem fileItem = animateLoadAct.getViewModel().document;
            this.scope = job;
            this.viewModel = null;
            this.label = 2;
            if (fileRepository.saveInfo(a10, true, fileItem, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        this.scope = null;
        this.label = 4;
        if (job.o(this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        int i17 = AnimateLoadAct.defaultMode;
        ViewUtils.updateAnimator(animateLoadAct.getViewModel().progressAnimator);
        return Unit.INSTANCE;
    }
}
