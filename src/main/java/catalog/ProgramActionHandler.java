/*
 * Forwards program card events to the listener of the owning CatalogAdapter: selection and start
 * clicks both become onProgramClicked with the model's content item, and being shown becomes
 * onContentShown.
 */
package catalog;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramActionHandler implements ProgramCardAdapter.ProgramActionListener {
	public final CatalogAdapter owner;

	@Override
	public final void onProgramSelected(CatalogProgramModel model) {
		Intrinsics.checkNotNullParameter(model, "model");
		this.owner.getListener().onProgramClicked(model.contentItem);
	}

	public ProgramActionHandler(CatalogAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onProgramStartClicked(CatalogProgramModel program) {
		this.owner.getListener().onProgramClicked(program.contentItem);
	}

	@Override
	public final void onProgramShown(CatalogProgramModel program) {
		this.owner.getListener().onContentShown(program.contentItem);
	}
}
