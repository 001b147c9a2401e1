/*
 * Runs a program screen. start clears the details view, subscribes updater to
 * SubscriptionRepository and launches a load. stop unsubscribes the same updater before the base
 * class stops. A Loader, an ItemSelector and a ProgramView are the collaborators it is built from.
 */
package app.model2;

import ads.interactor.PlacementView;
import app.loading.BaseLoadingInteractor;
import subscription.SubscriptionRepository;

public final class ProgramViewModel extends BaseLoadingInteractor {
	
    public final String programId;
	
    public final ProgramView view;
	
    public final Loader loader;
	
    public final ItemSelector selector;
	
    public final SubscriptionRepository dataFlow;
	
    /**
     * Created once, so the object given to addObserver is the same one later given to
     * removeObserver.
     */
    public final UpdateDataReference updater;

	public ProgramViewModel(String programId, ProgramView view, ProgramLockPolicy loader, ItemSelector selector, SubscriptionRepository dataFlow) {
		this.programId = programId;
		this.view = view;
		this.loader = loader;
		this.selector = selector;
		this.dataFlow = dataFlow;
		this.updater = new UpdateDataReference(this);
	}

	@Override
	public final void stop() {
		dataFlow.getClass();
		SubscriptionRepository.removeObserver(updater);
		super.stop();
	}

	@Override
	public final void start() {
		// Showing null first clears the details view before the load starts.
		view.showDetails(null);
		dataFlow.getClass();
		SubscriptionRepository.addObserver(updater);
		load((scope, continuation) -> new UpdateDataLambda(this).invoke(scope, continuation));
	}

	public interface Loader {
		Object load(kotlin.coroutines.Continuation<? super ProgramOverview> continuation);
	}

	public interface ItemSelector {
		Object loadStage(int stage, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
	}

	public interface ProgramView extends PlacementView {
		void close();
		void showDetails(ProgramOverview data);
	}
}
