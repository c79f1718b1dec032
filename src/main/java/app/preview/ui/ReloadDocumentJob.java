/*
 * Works as a coroutine with three states. In state 0 it calls load on the session, using the path
 * held in password, only if there is a session, a non-blank path and an already loaded document;
 * if load suspends, it resumes in state 1. It then runs NotifyPageChangedJob through withContext
 * on the main dispatcher, setting state 2 first so that the resume after that switch just returns
 * Unit. With no session, the reload is skipped but the refresh still runs.
 */
package app.preview.ui;

import app.files.FileItem;
import strings.StringDecoder;

import quarevel.DocumentSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;



/**
 * Coroutine that reopens the document with the file's path (when there is one) and then refreshes the adapter on the main thread.
 */
public final class ReloadDocumentJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public int state;
    public final PageThumbnailAdapter adapter;

    public ReloadDocumentJob(PageThumbnailAdapter adapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReloadDocumentJob job = new ReloadDocumentJob(adapter, continuation);
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadDocumentJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stateIndex = this.state;
        Unit unit = Unit.INSTANCE;
        PageThumbnailAdapter pageThumbnailAdapter = adapter;
        if (stateIndex != 0) {
            if (stateIndex != 1) {
                if (stateIndex != 2)
                    throw new IllegalStateException(StringDecoder.decode(""));
                // Resumed after the main-thread refresh, with nothing left to do.
                ResultKt.throwOnFailure(resultValue);
                return unit;
            }
            // Resumed after load; a failure from load is thrown here and ends the job before the
            // refresh.
            ResultKt.throwOnFailure(resultValue);
        } else {
            ResultKt.throwOnFailure(resultValue);
            DocumentSession documentSession = pageThumbnailAdapter.document;
            if (documentSession != null) {
                FileItem fileItem = pageThumbnailAdapter.source;
                String password = fileItem != null ? fileItem.path : null;
                // State 1 is set before the condition; when load isn't called or returns without
                // suspending, reloaded becomes Unit and control falls through to the refresh.
                this.state = 1;
                Object reloaded;
                // Reopen only with a non-blank path and an already loaded document
                if (password == null || StringsKt.isBlank(password) || documentSession.document == null
                        || (reloaded = documentSession.load(password, this)) != suspended) {
                    reloaded = unit;
                }
                if (reloaded == suspended)
                    return suspended;
            }
        }

        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        NotifyPageChangedJob notifyJob = new NotifyPageChangedJob(pageThumbnailAdapter, null);
        // Set before withContext so that a resume lands in the state 2 branch and returns.
        this.state = 2;
        if (BuildersKt.withContext(mainDispatcher, notifyJob, this) == suspended)
            return suspended;

        return unit;
    }
}
