/*
 * Shared singleton function mapping a Focus to its integer value, the enum-to-code side of the
 * profile's focus collection.
 */
package app.onboarding4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SecondEnumCodeGetter extends Lambda implements Function1 {
    public static final SecondEnumCodeGetter INSTANCE = new SecondEnumCodeGetter();

    public SecondEnumCodeGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Focus focus = (Focus) it;
        return focus.value;
    }
}
