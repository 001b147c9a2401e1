/*
 * Runs the feedback screen's logic over the state in store.tipModels. start() loads an
 * UpdateDataJob that renders the current state through the view. submitAction applies a state
 * change through ForwardAction and, if asked, renders again. A back press launches
 * SaveFeedbackContinuationKt.invoke on the main thread with false, then clears the state and
 * renders again.
 */
package feedback;

import app.loading.BaseLoadingInteractor;
import app.mvp.BackPressable;
import app.content.ContentViewModels;
import app.content.RealmConfigHolder;
import app.practice.StageVisibility;
import feedback2.FeedbackState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FeedbackPresenter extends BaseLoadingInteractor implements
		BackPressable {

	public interface FeedbackLoader {

		Object load(Continuation<? super StageVisibility> completion);
	}

	public interface FeedbackView {
		void onDismiss();

		void showFeedback(String text, Boolean like);

		void showModel(FeedbackModel model);
	}
	public final boolean isEnabled;
	public final FeedbackModelBuilder modelBuilder;
	public final ContentViewModels store;
	public final RealmConfigHolder dispatcher;
	public final FeedbackView view;

	public FeedbackPresenter(final FeedbackView theView,
			final ContentViewModels theStore, final RealmConfigHolder theDispatcher,
			final FeedbackModelBuilder theModelBuilder, final boolean theIsEnabled) {
		view = theView;
		modelBuilder = theModelBuilder;
		dispatcher = theDispatcher;
		store = theStore;
		isEnabled = theIsEnabled;
	}

	@Override
	public final boolean onBackPressed() {
		launchOnMain((scope, completion) -> SaveFeedbackContinuationKt.invoke(this, false, (Continuation) completion));
		// Passing true here makes the cleared state render at once.
		submitAction(ClearFeedback.INSTANCE, true);
		// Returning true tells the caller the back press was handled.
		return true;
	}
	
	@Override
	public final void start() {
		load(new UpdateDataJob(this, null));
	}

	public final void submitAction(final Function1<? super FeedbackState, Unit> action,
			final boolean isDirty) {
		store.tipModels.update(new ForwardAction(action));
		// When isDirty is false, the state changes but no new model is rendered.
		if (isDirty) {
			load(new UpdateDataJob(this, null));
		}
	}
}
