/*
 * Function that sets a Titled object's title to a fixed string. The presenter builds one with the
 * tapped card's id.
 */
package app.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleSetter extends Lambda<Unit> implements Function1<Titled, Unit> {
    public final String title;

    public TitleSetter(String title) {
        super(1);
        this.title = title;
    }

    @Override
    public final Unit invoke(Titled it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.setTitle(title);
        return Unit.INSTANCE;
    }
}
