/*
 * Shared singleton function that resolves a stored integer back to the MuscleGroup with that code,
 * inverting FourthEnumCodeGetter.
 */
package app.onboarding4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FourthEnumFromCodeResolver extends Lambda implements Function1 {
    public static final FourthEnumFromCodeResolver INSTANCE = new FourthEnumFromCodeResolver();

    public FourthEnumFromCodeResolver() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        int code = ((Number) it).intValue();
        MuscleGroup[] array = MuscleGroup.values();
        int len = array.length;
        int index = 0;
        MuscleGroup candidate;
        while (true) {
            if (index >= len) {
                candidate = null;
                break;
            }
            candidate = array[index];
            if (candidate.code == code) {
                break;
            }
            index++;
        }
        // For code 3 the scan stops at index 3 and returns ABS; for code 6 it runs past all six
        // constants, candidate stays null and checkNotNull throws.
        Intrinsics.checkNotNull(candidate);
        return candidate;
    }
}
