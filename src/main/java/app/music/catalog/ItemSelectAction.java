/*
 * State action built by CatalogPresenter.openContent. Applied to a ContentContract, it clears the
 * selected section and shows the tapped item's description.
 */
package app.music.catalog;

import app.content.free.ContentDescription;
import app.content.free.ContentItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectAction extends Lambda implements Function1 {
    public final ContentItem contentItem;
    public ItemSelectAction(ContentItem contentItem) {
        super(1);
        this.contentItem = contentItem;
    }

    @Override
    public final Object invoke(Object p) {
        ContentContract it = (ContentContract)p;
        Intrinsics.checkNotNullParameter(it, "it");
        // The section is cleared before the item is shown, so after this action only the item
        // remains selected.
        it.setSection(null);
        ContentDescription description = this.contentItem.description;
        it.showItem(description);
        return (Unit)Unit.INSTANCE;
    }
}
