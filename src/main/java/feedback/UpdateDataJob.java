/*
 * Coroutine body that FeedbackPresenter runs through load. It reads the current FeedbackState from
 * the store, passes its comment and like to modelBuilder.build, and gives the result to
 * view.showModel. It has no suspension points, so each run finishes in one pass.
 */
package feedback;

import feedback2.FeedbackState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.common.physicalpractice.feedback.FeedbackInteractor$updateData$1", f = "FeedbackInteractor.kt", l = {}, m = "invokeSuspend")
public final class UpdateDataJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final FeedbackPresenter presenter;

	public UpdateDataJob(final FeedbackPresenter thePresenter,
			final Continuation<? super UpdateDataJob> completion) {
		super(2, (Continuation) completion);
		presenter = thePresenter;
	}

	@Override
	public final Object invoke(final Object scope, final Object completion) {
		// invoke always builds a new job for the given completion and runs it at once with Unit as
		// the resume value.
		return ((UpdateDataJob) (Object) create(
				(CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		// If the job resumes with a failure result, this rethrows it before any state is read.
		ResultKt.throwOnFailure(result);
		FeedbackState state = (FeedbackState) presenter.store.tipModels.get();
		Boolean like = state.getLike();
		presenter.view.showModel(presenter.modelBuilder.build(state.getComment(),
				like));
		return Unit.INSTANCE;
	}

	@Override
	public final Continuation<Unit> create(final Object value,
			final Continuation<?> completion) {
		// The new job gets the same presenter, so each run reads the store's state as it is at
		// that moment.
		return (Continuation<Unit>) (Continuation) new UpdateDataJob(presenter,
				(Continuation) completion);
	}
}
