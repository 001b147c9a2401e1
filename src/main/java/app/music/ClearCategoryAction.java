/*
 * A stateless one-argument function that resets a holder's category id to null. SoundsModel wraps
 * the shared INSTANCE in InvokeCallbackAction when it drops the selected category.
 */
package app.music;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearCategoryAction extends Lambda implements Function1 {
    public static final app.music.ClearCategoryAction INSTANCE;
    static {
        INSTANCE = new ClearCategoryAction();
    }

    public ClearCategoryAction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        CategoryIdHolder holder = (CategoryIdHolder) o;
        // A null holder fails here with an exception before any id is changed.
        Intrinsics.checkNotNullParameter(holder, "it");
        holder.setCategoryId(null);
        return Unit.INSTANCE;
    }
}
