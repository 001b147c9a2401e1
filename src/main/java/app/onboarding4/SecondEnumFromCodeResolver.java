/*
 * Shared singleton function that maps a stored integer code back to the Focus with that value, the
 * inverse of SecondEnumCodeGetter.
 */
package app.onboarding4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondEnumFromCodeResolver extends Lambda implements Function1 {
    public static final SecondEnumFromCodeResolver INSTANCE = new SecondEnumFromCodeResolver();

    public SecondEnumFromCodeResolver() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        int code = ((Number) it).intValue();
        Focus[] array = Focus.values();
        int len = array.length;
        int index = 0;
        Focus candidate;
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
        // Constants are checked in declaration order and the first equal value wins; an unknown
        // code leaves candidate null, so checkNotNull throws.
        Intrinsics.checkNotNull(candidate);
        return candidate;
    }
}
