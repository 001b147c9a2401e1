/*
 * Shared singleton function resolving a stored integer code to the Equipment constant with that
 * value; ThirdEnumCodeGetter goes the other way.
 */
package app.onboarding4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThirdEnumFromCodeResolver extends Lambda implements Function1 {
    public static final ThirdEnumFromCodeResolver INSTANCE = new ThirdEnumFromCodeResolver();

    public ThirdEnumFromCodeResolver() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // The argument may be any Number; its intValue is compared, and anything else fails the
        // cast.
        int code = ((Number) it).intValue();
        Equipment[] array = Equipment.values();
        int len = array.length;
        int index = 0;
        Equipment candidate;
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
        // No match leaves candidate null, which checkNotNull rejects by throwing instead of
        // returning null.
        Intrinsics.checkNotNull(candidate);
        return candidate;
    }
}
