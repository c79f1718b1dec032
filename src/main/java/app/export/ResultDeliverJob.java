/*
 * Delivers an exported file to a waiting cancellable continuation. A non-null file is first stored
 * as the view model's backupFile, then its info is refreshed, then the backup is written through
 * FileRepository, and only after that is the waiter resumed. A null file resumes the waiter with
 * null at once. Both suspension points share one tail after the switch, so a resume from either
 * ends in the same resumeWith.
 */
package app.export;

import app.fileinfo.FileRepository;
import app.files.FileItem;
import app.trash.ViewUtils;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

public final class ResultDeliverJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public int state;
	public final FileItem result;
	public final ExportViewModel viewModel;
	public final CancellableContinuation continuation;

	public ResultDeliverJob(FileItem fileItem, ExportViewModel viewModel, CancellableContinuation resultContinuation, Continuation continuation) {
		super(2, continuation);
		this.result = fileItem;
		this.viewModel = viewModel;
		this.continuation = resultContinuation;
	}

	@Override
	public Continuation create(Object obj, Continuation continuation) {
		return new ResultDeliverJob(this.result, this.viewModel, this.continuation, continuation);
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		return ((ResultDeliverJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override 
	public Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.state) {
			case 0:
				ResultKt.throwOnFailure(obj);
				FileItem fileItem = this.result;
				if (fileItem != null) {
					this.viewModel.backupFile = fileItem;
					this.state = 1;
					// State 1 means that after the refresh resumes, control breaks out of the
					// switch into the shared put-and-resume tail.
					if (ViewUtils.refreshInfo(fileItem, this) == coroutineSingletons) {
						return coroutineSingletons;
					}
					FileRepository fileManager = FileRepository.INSTANCE;
					// The backup is read back from the view model instead of using fileItem, so
					// whatever backupFile holds at this moment is what gets stored.
					FileItem b = viewModel.backupFile;
					this.state = 2;
					if (fileManager.put(StringDecoder.decode(""), true, b, this) == coroutineSingletons) {
						return coroutineSingletons;
					}
					this.continuation.resumeWith(fileItem);
					return Unit.INSTANCE;
				}
				// With no file there is nothing to store, so the waiter receives null right away.
				this.continuation.resumeWith(fileItem);
				return Unit.INSTANCE;
			case 1:
				ResultKt.throwOnFailure(obj);
				break;
			case 2:
				ResultKt.throwOnFailure(obj);
				// Resume after put: the waiter gets the original file, not backupFile.
				this.continuation.resumeWith(this.result);
				return Unit.INSTANCE;
			default:
				throw new IllegalStateException(StringDecoder.decode(""));
		}
		// Shared tail for the state 1 resume; it must match the inline path above so both orders
		// store and deliver the same way.
		FileRepository fileManager = FileRepository.INSTANCE;
		FileItem b = this.viewModel.backupFile;
		this.state = 2;
		if (fileManager.put(StringDecoder.decode(""), true, b, this) == coroutineSingletons) {
			return coroutineSingletons;
		}
		this.continuation.resumeWith(this.result);
		return Unit.INSTANCE;
	}
}
