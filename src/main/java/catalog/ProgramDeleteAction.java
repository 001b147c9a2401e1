/*
 * No-argument callback that reports a captured catalog entry's content item to the owning
 * CatalogAdapter's onContentSelected listener.
 */
package catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgramDeleteAction extends Lambda implements Function0 {
	public final CatalogAdapter.Item2 event;
	public final CatalogAdapter owner;

	@Override
	public final Object invoke() {
		// The cast requires event to be a ContentItemEntry; any other Item2 throws
		// ClassCastException.
		owner.listener.onContentSelected(((CatalogAdapter.ContentItemEntry) event).contentItem);
		return Unit.INSTANCE;
	}

	public ProgramDeleteAction(CatalogAdapter owner, CatalogAdapter.Item2 event) {
		super(0);
		this.owner = owner;
		this.event = event;
	}
}
