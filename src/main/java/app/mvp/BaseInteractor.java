/*
 * Gives each interactor a coroutine scope on the main dispatcher's immediate variant, backed by a
 * supervisor job, so one failing coroutine does not cancel its siblings. Work starts through
 * launchOnMain or launchAsync, which both report uncaught failures through exceptionHandler. stop
 * cancels the scope's job, which cancels every coroutine and child scope tied to it.
 */
package app.mvp;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.NonCancellable;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public abstract class BaseInteractor implements Interactor {

	public final kotlinx.coroutines.internal.ContextScope scope;
	public final InteractorExceptionHandler exceptionHandler;
	public BaseInteractor() {

		CompletableJob parent = SupervisorKt.SupervisorJob(null);
		MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher;
		kotlin.coroutines.CoroutineContext context = parent.plus(mainDispatcher.getImmediate());

		// CoroutineContext.plus keeps the right-hand element for each key, so the scope ends up
		// with the job and dispatcher taken from context.
		scope = new kotlinx.coroutines.internal.ContextScope(SupervisorKt.SupervisorJob(null).plus(mainDispatcher.getImmediate()).plus(context));
		exceptionHandler = new InteractorExceptionHandler();
	}

	@Override
	public void start() {
	}

	@Override
	public void stop() {
		kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
	}

	/**
	 * Child scopes share this scope's context but get their own job, a child of this scope's, so
	 * they can be cancelled independently and stop cancels them too.
	 */
	public final kotlinx.coroutines.internal.ContextScope getChildScope() {
		return new kotlinx.coroutines.internal.ContextScope(this.scope.getCoroutineContext().plus(SupervisorKt.SupervisorJob(this.scope.getCoroutineContext().get(Job.Key))));
	}

	public final void launchOnMain(kotlin.jvm.functions.Function2 continuation) {
		// Passing NonCancellable replaces the scope's job as parent, so this coroutine is not
		// cancelled by stop.
		kotlinx.coroutines.BuildersKt.launch(this.scope, exceptionHandler.plus(NonCancellable.INSTANCE), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> NonCancellableLaunchCoroutineKt.NonCancellableLaunchCoroutine((kotlinx.coroutines.CoroutineScope) s, continuation, (kotlin.coroutines.Continuation) c));
	}

	public final Job launchAsync(kotlin.jvm.functions.Function2 continuation) {
		// Runs as a child of the scope's job; the returned Job lets the caller cancel or join this
		// one coroutine.
		return kotlinx.coroutines.BuildersKt.launch(this.scope, this.exceptionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> LaunchCoroutineKt.LaunchCoroutine((kotlinx.coroutines.CoroutineScope) s, continuation, (kotlin.coroutines.Continuation) c));
	}
}
