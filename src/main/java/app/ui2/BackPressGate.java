package app.ui2;

import app.loading.BaseLoadingInteractor;
import app.mvp.BackPressable;

public abstract class BackPressGate extends BaseLoadingInteractor implements BackPressable {

	// When set, the next back press is consumed and reported via onBackPressedState(true)
	public boolean backPressPending;

	@Override
	public void stop() {
		onBackPressedState(false);
		super.stop();
	}

	@Override
	public final boolean onBackPressed() {

		// The flag is one-shot: it is cleared before the callback, so only one back press is
		// consumed per arming.
		if (backPressPending) {
			backPressPending = false;
			onBackPressedState(true);
			return true;
		}

		return false;
	}

	public abstract void onBackPressedState(boolean handled);

	/**
	 * Runs a screen's load body (a suspend block taking the scope, as the update-data classes are
	 * written) on this interactor's scope, registered as loading until it ends.
	 */
	@SuppressWarnings("unchecked")
	public final void launch(kotlin.jvm.functions.Function2 block) {
		load(block);
	}
}
