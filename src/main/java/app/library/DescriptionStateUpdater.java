/*
 * Writes a content description's type and id, plus a position, onto an ItemState.
 * ProgramsPresenter wraps it in a StateUpdater and passes it to the store's settings models before
 * it relaunches the library update job.
 */
package app.library;

import app.content.free.ContentDescription;

public final class DescriptionStateUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public final ContentDescription description;
	public final Integer index;

	public DescriptionStateUpdater(ContentDescription contentDescription, Integer num) {
		super(1);
		this.description = contentDescription;
		this.index = num;
	}

	@Override
	public final Object invoke(Object obj) {
		ItemState itemState = (ItemState) obj;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemState, "it");
		itemState.setContentType(description.getContentType());
		itemState.setContentId(description.getId());
		// index may be null, as it is for a plain card tap, so any earlier position is wiped.
		itemState.setPosition(index);
		return kotlin.Unit.INSTANCE;
	}
}
