/*
 * Shared singleton function returning a Motivation's integer value, the enum-to-code side of the
 * profile's motivations collection.
 */
package app.onboarding4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SixthEnumCodeGetter extends Lambda implements Function1 {
    public static final SixthEnumCodeGetter INSTANCE = new SixthEnumCodeGetter();

    public SixthEnumCodeGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Motivation motivation = (Motivation) it;
        return motivation.value;
    }
}
