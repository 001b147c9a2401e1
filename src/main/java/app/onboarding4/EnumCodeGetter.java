/*
 * Shared singleton function that reads a Goal's integer value; the user profile's goal collection
 * uses it to turn goals into stored codes.
 */
package app.onboarding4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnumCodeGetter extends Lambda implements Function1 {
    public static final EnumCodeGetter INSTANCE = new EnumCodeGetter();

    public EnumCodeGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Goal goal = (Goal) it;
        return goal.value;
    }
}
