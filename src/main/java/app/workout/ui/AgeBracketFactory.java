/*
 * Provides a shared zero-argument function that builds a new AgeBracketLabels each time it is
 * invoked.
 */
package app.workout.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AgeBracketFactory extends Lambda implements Function0 {
    public static final AgeBracketFactory INSTANCE = new AgeBracketFactory();

    public AgeBracketFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AgeBracketLabels();
    }
}
