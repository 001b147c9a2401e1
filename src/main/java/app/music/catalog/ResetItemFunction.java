/*
 * Shared action that binds null into a content item view; ContentPresenter queues it through
 * scheduleModels.update on every back-press state change.
 */
package app.music.catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetItemFunction extends Lambda<Unit> implements Function1<ContentItemView, Unit> {
    public static final Function1<ContentItemView, Unit> INSTANCE = new ResetItemFunction();

    public ResetItemFunction() {
        super(1);
    }

    @Override
    public Unit invoke(ContentItemView view) {
        view.bind(null);
        return Unit.INSTANCE;
    }
}
