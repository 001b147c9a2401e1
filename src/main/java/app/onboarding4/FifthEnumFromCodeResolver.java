/*
 * Shared singleton function turning a stored integer code back into the WorkoutPreference carrying
 * that value, the reverse of FifthEnumCodeGetter.
 */
package app.onboarding4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FifthEnumFromCodeResolver extends Lambda implements Function1 {
    public static final FifthEnumFromCodeResolver INSTANCE = new FifthEnumFromCodeResolver();

    public FifthEnumFromCodeResolver() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        int code = ((Number) it).intValue();
        WorkoutPreference[] array = WorkoutPreference.values();
        int len = array.length;
        int index = 0;
        WorkoutPreference candidate;
        while (true) {
            if (index >= len) {
                candidate = null;
                break;
            }
            candidate = array[index];
            if (candidate.value == code) {
                break;
            }
            index++;
        }
        // Scans in declaration order and keeps the first equal value; an unknown code leaves
        // candidate null, which checkNotNull turns into a throw.
        Intrinsics.checkNotNull(candidate);
        return candidate;
    }
}
