package app.library;

import app.content.free.ContentDescription;

/**
 * Records which content was opened; a null index means no position within the program.
 */
public final class DescriptionStateUpdater extends nc.k_2 implements mc.l_2 {

	public final ContentDescription description;
	public final Integer index;

	public DescriptionStateUpdater(ContentDescription contentDescription, Integer num) {
		super(1);
		this.description = contentDescription;
		this.index = num;
	}

	@Override
	public final Object b(Object obj) {
		ItemState itemState = (ItemState) obj;
		nc.j_2.f(itemState, "it");
		itemState.setContentType(description.getContentType());
		itemState.setContentId(description.getId());
		itemState.setPosition(index);
		return cc.l_2.a;
	}
}
