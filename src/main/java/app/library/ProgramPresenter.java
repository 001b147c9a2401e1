/*
 * Drives the library's data for its view, the ProgramsPresenter. On start it shows no list and
 * launches a LibraryInteractorUpdateData job. On back it clears the selection kept in the store's
 * settings models and can launch that job again. ProgramsPresenter writes selections into the same
 * store before it relaunches the job.
 */
package app.library;

import app.content.ContentViewModels;
import app.content.free.ContentType;
import app.ui2.BackPressGate;

public final class ProgramPresenter extends BackPressGate {

	public final ContentViewModels store;

	public final ProgramView view;

	public final LibraryModelProvider navigator;

	public ProgramPresenter(ProgramsPresenter programsPresenter, ContentViewModels iContentSettingsModel,
			LibraryModelProvider navigator) {
		this.view = programsPresenter;
		this.store = iContentSettingsModel;
		this.navigator = navigator;
	}

	/**
	 * Undoes DescriptionStateUpdater by setting the type, id and position to null.
	 */
	public static final class ClearStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

		public static final ClearStateAction instance = new ClearStateAction();

		public ClearStateAction() {
			super(1);
		}

		@Override
		public final Object invoke(Object obj) {
			ItemState itemState = (ItemState) obj;
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemState, "it");
			itemState.setContentType(null);
			itemState.setContentId(null);
			itemState.setPosition(null);
			return kotlin.Unit.INSTANCE;
		}
	}

	public interface ProgramView {

		void showList(ProgramList programs);

		void dismiss();

		void openCategory(ContentType type, String id, Integer position);
	}

	@Override
	public final void start() {
		// With null, the updater shows both the empty group and the touch interceptor until a real
		// list is passed.
		this.view.showList(null);
		this.launch(new LibraryInteractorUpdateData(this, null));
	}

	@Override
	public final void onBackPressedState(boolean z) {
		ClearStateAction action = ClearStateAction.instance;
		ContentViewModels store = this.store;
		store.getClass();
		// The store is cleared on every call, whatever the flag.
		store.settingsModels.update(new StateUpdater(action));
		// The job is relaunched only when z is true, which is how ProgramCallbacks.onReload calls
		// it.
		if (z) {
			launch(new LibraryInteractorUpdateData(this, null));
		}
	}
}
