/*
 * Action for a content item view that binds the captured item's description into it;
 * MusicCatalogPresenter queues it when the user taps a card.
 */
package app.music.catalog;

import app.content.free.ContentItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentItemSelector extends Lambda<Unit> implements Function1<ContentItemView, Unit> {

    public final ContentItem item;

    public ContentItemSelector(ContentItem item) {
        super(1);
        this.item = item;
    }

    @Override
    public Unit invoke(ContentItemView view) {
        view.bind(item.description);
        return Unit.INSTANCE;
    }
}
