/*
 * Shared singleton function that maps a stored integer code to the Motivation with that value,
 * undoing SixthEnumCodeGetter for the motivations collection.
 */
package app.onboarding4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SixthEnumFromCodeResolver extends Lambda implements Function1 {
    public static final SixthEnumFromCodeResolver INSTANCE = new SixthEnumFromCodeResolver();

    public SixthEnumFromCodeResolver() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        int code = ((Number) it).intValue();
        Motivation[] array = Motivation.values();
        int len = array.length;
        int index = 0;
        Motivation candidate;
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
        // Constants are tried in declaration order and the first match returns; with no match
        // candidate is null and checkNotNull throws.
        Intrinsics.checkNotNull(candidate);
        return candidate;
    }
}
