/*
 * Gives static storage for a StepNavigator: a ValueHolder and a plain mutable field.
 */
package app.onboarding3;

import realm.ValueHolder;

public final class OnboardingRegistry {
    @Deprecated
    public static final ValueHolder<StepNavigator> registry = new ValueHolder<>();
    @Deprecated
    public static StepNavigator navigator;
}
