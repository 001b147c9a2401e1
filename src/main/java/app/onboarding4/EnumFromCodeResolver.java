/*
 * Shared singleton function that turns a stored integer code back into the matching Goal,
 * inverting the goal code getter for the profile's goal collection.
 */
package app.onboarding4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnumFromCodeResolver extends Lambda implements Function1 {
    public static final EnumFromCodeResolver INSTANCE = new EnumFromCodeResolver();

    public EnumFromCodeResolver() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        int code = ((Number) it).intValue();
        Goal[] array = Goal.values();
        int len = array.length;
        int index = 0;
        Goal candidate;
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
        // It scans in declaration order and stops at the first equal value; a code matching no
        // constant leaves candidate null, so this throws.
        Intrinsics.checkNotNull(candidate);
        return candidate;
    }
}
