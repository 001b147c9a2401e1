package app.ui2;

import app.loading.BaseLoadingInteractor;
import app.mvp.BackPressable;

public abstract class BackPressGate extends BaseLoadingInteractor implements BackPressable {

	// When set, the next back press is consumed and reported via onBackPressed(true)
	public boolean backPressPending;

	@Override
	public void stop() {
		onBackPressed(false);
		super.stop();
	}

	@Override
	public final boolean onBackPressed() {

		// The flag is one-shot: it is cleared before the callback, so only one back press is
		// consumed per arming.
		if (backPressPending) {
			backPressPending = false;
			onBackPressed(true);
			return true;
		}

		return false;
	}

	public abstract void onBackPressed(boolean handled);
}
