/*
 * A one-argument function that writes a fixed category id into a holder. SoundsPresenter creates
 * one for each tapped card, using that card's id.
 */
package app.music;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetCategoryAction extends Lambda implements Function1 {
    public final String categoryId;

    public SetCategoryAction(final String categoryId) {
        super(1);
        this.categoryId = categoryId;
    }

    @Override
    public final Object invoke(final Object o) {
        CategoryIdHolder holder = (CategoryIdHolder) o;
        // Throws on a null holder before anything is written.
        Intrinsics.checkNotNullParameter(holder, "it");
        holder.setCategoryId(this.categoryId);
        return Unit.INSTANCE;
    }
}
