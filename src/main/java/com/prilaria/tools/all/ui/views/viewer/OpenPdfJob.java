/*
 * Runs as a coroutine body: it builds a seekable stream from the view's file path or uri, opens it
 * into a fresh DocumentSession, then attaches that session to the view once it holds a document.
 * The step it has reached is kept in label. Label 0 starts the open, which may suspend. Label 1
 * resumes with the open's result. Any exception while opening is printed and the job returns
 * without calling onLoaded. On success onLoaded runs whether or not a document was attached.
 */
package com.prilaria.tools.all.ui.views.viewer;

import com.artifex.mupdf.fitz.SeekableInputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import quarevel.ContentSeekableStream;
import quarevel.DocumentSession;

/**
 * Opens the view's file or uri with its password into a new session and shows it; a document that can't be
 * opened leaves the view as it was.
 */
public final class OpenPdfJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyPDFView view;
    public final Function0 onLoaded;
    /**
     * Kept in a field rather than a local so the same session is still at hand after the open
     * suspends and the job resumes in the label 1 branch.
     */
    public DocumentSession session;
    public int label;

    public OpenPdfJob(MyPDFView view, Function0 onLoaded, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenPdfJob(this.view, this.onLoaded, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke goes through create to get a new instance, so every launch starts at label 0
        // with no session left over.
        return ((OpenPdfJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MyPDFView view = this.view;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.session = new DocumentSession();
            try {
                // A non-null filePath takes precedence. The uri is used only when filePath is
                // null, and that path also needs the view's context to resolve it.
                SeekableInputStream source = view.filePath != null ? new ContentSeekableStream(view.filePath) : new ContentSeekableStream(view.getContext(), view.uri);
                // Label is set before the call, so an open that suspends resumes into the label 1
                // branch instead of opening again.
                this.label = 1;
                obj = this.session.open(source, view.fileName, view.password, this);
                if (obj == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return Unit.INSTANCE;
            }
        } else if (this.label == 1) {
            try {
                // Rethrows an exception the open completed with, so a failed open lands in the
                // same catch as a synchronous failure.
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                e.printStackTrace();
                return Unit.INSTANCE;
            }
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A session whose document stayed null is not attached, but onLoaded below still runs.
        if (this.session.document != null) {
            view.attach(this.session);
        }
        Function0 onLoaded = this.onLoaded;
        if (onLoaded != null) {
            onLoaded.invoke();
        }
        return Unit.INSTANCE;
    }
}
