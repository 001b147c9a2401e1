/*
 * Function that sets a Titled object's title to null. The browse interactor uses the single
 * INSTANCE when it handles a back press.
 */
package app.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleClearer extends Lambda<Unit> implements Function1<Titled, Unit> {
    public static final TitleClearer INSTANCE = new TitleClearer();

    public TitleClearer() {
        super(1);
    }

    @Override
    public final Unit invoke(Titled it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.setTitle(null);
        return Unit.INSTANCE;
    }
}
