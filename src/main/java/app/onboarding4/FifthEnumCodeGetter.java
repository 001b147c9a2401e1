/*
 * Shared singleton function that reads a WorkoutPreference's integer value, turning the profile's
 * workout preference choices into stored codes.
 */
package app.onboarding4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FifthEnumCodeGetter extends Lambda implements Function1 {
    public static final FifthEnumCodeGetter INSTANCE = new FifthEnumCodeGetter();

    public FifthEnumCodeGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        WorkoutPreference preference = (WorkoutPreference) it;
        return preference.value;
    }
}
