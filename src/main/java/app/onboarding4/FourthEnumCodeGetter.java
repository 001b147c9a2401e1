/*
 * Shared singleton function reading a MuscleGroup's code field, so the profile's muscle group
 * choices are stored as integers 0 to 5.
 */
package app.onboarding4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FourthEnumCodeGetter extends Lambda implements Function1 {
    public static final FourthEnumCodeGetter INSTANCE = new FourthEnumCodeGetter();

    public FourthEnumCodeGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        MuscleGroup muscleGroup = (MuscleGroup) it;
        return muscleGroup.code;
    }
}
