/*
 * Shared singleton function returning an Equipment constant's integer value, used to store the
 * profile's equipment choices as codes.
 */
package app.onboarding4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThirdEnumCodeGetter extends Lambda implements Function1 {
    public static final ThirdEnumCodeGetter INSTANCE = new ThirdEnumCodeGetter();

    public ThirdEnumCodeGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Equipment equipment = (Equipment) it;
        return equipment.value;
    }
}
