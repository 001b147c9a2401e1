/*
 * Routes the library screen. It owns a ProgramPresenter as interactor and a ProgramListController
 * as presenter, and it serves as both the card listener and the interactor's ProgramView. A card
 * tap or a start click stores that content in the store and relaunches the update job.
 * openCategory picks a builder by content type and attaches one child screen, held in pending
 * until dismiss removes it. ProgramCallbacks passes that child's close, back, open and reload
 * events on to the interactor or to the outer listener.
 */
package app.library;

import analytics2.ContentEventTracker;
import analytics2.EventSource;
import app.content.free.ContentDescription;
import app.content.free.ContentType;
import app.device.DisplayMode;
import app.gait.PracticeViewModelVariant;
import app.mvp.Attachable;
import app.mvp.MvpRouter;
import app.nutrition.ActionScreenFactory;
import catalog.CatalogProgramModel;
import catalog.browse.BrowseChildBuilder;
import catalog.browse.BrowseController;
import fitness.actions.FitnessActionHandlerFactory;
import app.practice.BasePracticeNavigationPresenter;
import yoga.description.YogaActionProvider;

public final class ProgramsPresenter extends MvpRouter<ProgramPresenter, ProgramListController> implements ProgramListController.ProgramListListener, ProgramPresenter.ProgramView {

	/**
	 * Child screen now attached. startProvider sets it and dismiss clears it; while it is set,
	 * further openCategory calls attach nothing.
	 */
	public Attachable pending;

	public final ProgramsListener listener;

	public final ContentEventTracker analytics;

	public final ProgramCallbacks callbacks;

	/**
	 * Sent to every child built in startProvider. Close goes to the interactor's back handling,
	 * back and open go to the outer listener, and reload clears the selection and refetches.
	 */
	final class ProgramCallbacks implements BrowseController.Navigator, BasePracticeNavigationPresenter.PresenterListener {
		public ProgramCallbacks() {
		}

		@Override
		public final void onClose() {
			ProgramsPresenter.this.getInteractor().onBackPressed();
		}

		@Override
		public final void onBack() {
			ProgramsPresenter.this.listener.onDismiss();
		}

		@Override
		public final void onOpen(DisplayMode displayMode) {
			ProgramsPresenter.this.listener.onCategoryEvent(displayMode);
		}

		public final void onReload() {
			ProgramsPresenter.this.getInteractor().onBackPressedState(true);
		}
	}

	public interface ProgramsListener {

		void onClosed();

		void onDismiss();

		void onCategoryEvent(DisplayMode displayMode);
	}

	public ProgramsPresenter(ProgramsListener listener, ContentEventTracker iContentAnalytics) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
		this.listener = listener;
		this.analytics = iContentAnalytics;
		this.callbacks = new ProgramCallbacks();
	}

	@Override
	public final void onProgramShown(CatalogProgramModel programModel) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(programModel, "model");
		this.analytics.trackCardImpression(programModel.contentItem);
	}

	@Override
	public final void onProgramStartClicked(CatalogProgramModel item) {
		ProgramPresenter programPresenter = getInteractor();
		ContentDescription description = item.contentItem.description;
		// pendingDayIndex becomes the stored position. onProgramSelected differs only here: it
		// stores null.
		Integer index = item.pendingDayIndex;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
		// The store is written before the job is launched, so the job can read the new selection.
		programPresenter.store.settingsModels.update(new StateUpdater(new DescriptionStateUpdater(description, index)));
		programPresenter.launch(new LibraryInteractorUpdateData(programPresenter, null));
		this.analytics.trackTapOnCard(item.contentItem);
	}

	public final void startProvider(BrowseChildBuilder childFactory, String str, Integer num) {
		Attachable attachable = this.pending;
		// Guard that keeps to one child: a second request while one is attached does nothing.
		if (attachable == null) {
			// The child receives the navigation callbacks, the list controller and LIBRARY as the
			// analytics event source.
			Attachable filterByPosition = childFactory.buildWithId(str, num, this.callbacks, getPresenter(), EventSource.LIBRARY);
			this.pending = filterByPosition;
			addChild(filterByPosition);
		}
	}

	@Override
	public final void showList(ProgramList programs) {
		ProgramListController programListController = (ProgramListController) getPresenter();
		ProgramListUpdater listUpdater = new ProgramListUpdater(programs);
		// The updater runs against the controller's LibraryBinding; the first argument to
		// addBindingAction is null.
		programListController.addBindingAction(null, listUpdater);
	}

	@Override
	public final void dismiss() {
		this.removeChild(this.pending);
		// Clearing pending lets the next openCategory attach a new child.
		this.pending = null;
	}

	@Override
	public final void onProgramSelected(CatalogProgramModel item) {
		ProgramPresenter programPresenter = getInteractor();
		ContentDescription description = item.contentItem.description;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
		// A plain tap records the type and id with a null position, so any position from an
		// earlier start click is replaced.
		programPresenter.store.settingsModels.update(new StateUpdater(new DescriptionStateUpdater(description, null)));
		programPresenter.launch(new LibraryInteractorUpdateData(programPresenter, null));
		this.analytics.trackTapOnCard(item.contentItem);
	}

	@Override
	public final void onBack() {
		this.listener.onClosed();
	}

	@Override
	public final void openCategory(ContentType contentType, String str, Integer num) {
		// Picks the screen builder for the content type; other types are ignored.
		BrowseChildBuilder yogaProgramFactory;
		// Ordinal 0 uses FitnessActionHandlerFactory, 1 YogaActionProvider, 2 ActionScreenFactory,
		// 7 PracticeViewModelVariant(0) and 8 PracticeViewModelVariant(1). Any other ordinal
		// returns before startProvider is called.
		int ordinal = contentType.ordinal();
		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal != 2) {
					if (ordinal != 7) {
						if (ordinal != 8) {
							return;
						}
						yogaProgramFactory = new PracticeViewModelVariant(1);
					} else {
						yogaProgramFactory = new PracticeViewModelVariant(0);
					}
				} else {
					yogaProgramFactory = new ActionScreenFactory();
					// For ordinal 2 the position is dropped. For example, a position of 3 reaches
					// startProvider as null.
					num = null;
				}
			} else {
				yogaProgramFactory = new YogaActionProvider();
			}
		} else {
			yogaProgramFactory = new FitnessActionHandlerFactory();
		}
		this.startProvider(yogaProgramFactory, str, num);
	}
}
