/*
 * Wraps an item-view action in a Function1 that runs it and returns Unit. The presenters wrap
 * their reset and select actions this way before scheduleModels.update.
 */
package app.music.catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemActionWrapper extends Lambda<Unit> implements Function1<ContentItemView, Unit> {
    public final Function1<? super ContentItemView, Unit> action;

    public ItemActionWrapper(Function1<? super ContentItemView, Unit> action) {
        super(1);
        this.action = action;
    }

    @Override
    public Unit invoke(ContentItemView view) {
        action.invoke(view);
        return Unit.INSTANCE;
    }
}
