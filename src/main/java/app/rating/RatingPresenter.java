/*
 * Router for the rate-the-app flow that connects RtaInteractor with RatingController and
 * implements both of their view interfaces. Rating steps reach the controller as binding actions,
 * user choices go back to the interactor, and each choice is also logged through AnalyticsLogger
 * to every destination in DefaultDestinations.ALL. Whether a rating step is on screen is mirrored
 * in the shared ScreenHistory under the name RTA.
 */
package app.rating;

import java.util.LinkedHashMap;
import java.util.List;
import app.analytics.DefaultDestinations;
import analytics2.AnalyticsDestination;
import analytics2.AnalyticsLogger;
import app.mvp.MvpRouter;
import app.screen.ScreenHistory;
import app.screen.ScreenNavigator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RatingPresenter extends MvpRouter<RtaInteractor, RatingController>
		implements RatingController.RatingView, RtaInteractor.View2 {

	public final RatingHost host;

	public final ScreenNavigator rtaStore;

	public RatingPresenter(final RatingHost host) {
		super();
		this.host = host;

		rtaStore = ScreenHistory.instance;
	}

	@Override
	public void close() {

	}

	@Override
	public void showRating(final RtaStep step) {
		final RatingController presenter = getPresenter();
		presenter.addBindingAction(null, new ShowRatingAction(step, presenter));

		// A step pushes RTA onto the screen history and a null step removes it, so the history
		// shows whether a step is displayed.
		if(step != null)
			rtaStore.push("RTA");
		else
			rtaStore.remove("RTA");
	}

	@Override
	public void showError(final String link) {
		getPresenter().viewAccessor.hasPermission(link);
	}

	@Override
	public void onFeedbackOptions(final List<FeedbackOption> selected, final boolean submit) {
		final RtaInteractor interactor = getInteractor();
		// Only the first non-null option decides whether a selection exists; the analytics
		// response still lists every option, joined with commas and with no length limit (limit
		// -1).
		FeedbackOption selectedOption = null;
		for(final FeedbackOption option : selected) {
			if(option != null) {
				selectedOption = option;
				break;
			}
		}
		interactor.updateState(new SelectionUpdate(selectedOption != null), true);

		final LinkedHashMap registry = AnalyticsLogger.loggers;
		final AnalyticsDestination[] destinations = DefaultDestinations.ALL;
		final Pair[] params = new Pair[2];
		params[0] = new Pair<>("options", submit ? "submit" : "cancel");
		final String response = CollectionsKt.joinToString(selected, ", ", "", "", -1, "...",
				CompletedSequence.INSTANCE);
		params[1] = new Pair<>("response", response);
		AnalyticsLogger.logEvent("RTA_FEEDBACK", destinations, params);
	}

	@Override
	public void onReviewSubmitted(final String comment, final boolean sendingComment) {
		// send_review is logged when a comment is being sent and cancel otherwise; in both cases
		// the interactor is marked as processing.
		if(sendingComment) {
			final RtaInteractor interactor = getInteractor();
			interactor.setProcessing(true);
			interactor.onSendClicked(comment);
		} else
			getInteractor().setProcessing(true);

		final LinkedHashMap registry = AnalyticsLogger.loggers;
		final AnalyticsDestination[] destinations = DefaultDestinations.ALL;
		final Pair[] params = new Pair[1];
		params[0] = new Pair<>("options", sendingComment ? "send_review" : "cancel");
		AnalyticsLogger.logEvent("RTA_REVIEW_FORM", destinations, params);
	}

	@Override
	public void onRatingDismissed() {
		getInteractor().setProcessing(true);

		final LinkedHashMap registry = AnalyticsLogger.loggers;
		AnalyticsLogger.logEvent("RTA_SHOWN", DefaultDestinations.ALL, new Pair<>("response", "close"));
	}

	@Override
	public Object sendReview(final String s, final Continuation<? super Unit> continuation) {
		// Passes COROUTINE_SUSPENDED through when the host call suspends, so the caller resumes
		// later; any other result is replaced by Unit.
		Object res = getPresenter().viewAccessor.requestPermission(s, (Continuation) continuation);
		final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		if(res != suspended)
			res = Unit.INSTANCE;
		if(res == suspended)
			return res;
		return Unit.INSTANCE;
	}

	@Override
	public void onStarsSelected(final int number) {
		final RtaInteractor interactor = getInteractor();
		interactor.updateState(new StarsUpdate(number, interactor), true);

		final LinkedHashMap registry = AnalyticsLogger.loggers;
		final AnalyticsDestination[] destinations = DefaultDestinations.ALL;
		final Pair[] params = new Pair[1];
		// Maps the star count to an analytics label, for example 3 gives 3stars and 1 gives 1star;
		// values outside 1 to 5, such as 0, give none.
		final String response = number != 1 ? number != 2 ? number != 3 ? number != 4 ? number != 5 ? "none"
				: "5stars" : "4stars" : "3stars" : "2stars" : "1star";
		params[0] = new Pair<>("response", response);
		AnalyticsLogger.logEvent("RTA_SHOWN", destinations, params);
	}
}
