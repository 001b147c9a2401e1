/*
 * Holds the onboarding step order that adds an INTENSITY step before PLAN_GENERATION, and
 * navigates it. A static block builds two arrays from one 18-step base list: completedFlow ends
 * with COMPLETED, and paywallFlow ends with PAYWALL then COMPLETED. The constructor stores one of
 * them as steps and builds visibleSteps from it, leaving out
 * StepNavigator.Companion.terminalSteps. Next, previous and contains work on the stored array,
 * while progress uses the reduced set. nextStepWithPaywall reads paywallFlow whatever was chosen.
 */
package app.onboarding3;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import app.storage.JsonUtils;
import kotlin.jvm.internal.Intrinsics;
import onboarding3.OnboardingState;

public final class OnboardingFlowWithIntensity implements StepNavigator {
    @Deprecated
    public static final OnboardingState.OnboardingStep[] completedFlow;
    @Deprecated
    public static final OnboardingState.OnboardingStep[] paywallFlow;
    /**
     * This field refers to the shared static array itself. Changing one of its elements would
     * affect every instance that made the same choice.
     */
    public final OnboardingState.OnboardingStep[] steps;
    /**
     * The set is ordered like steps. After WELCOME, PLAN_GENERATION, PAYWALL and COMPLETED are
     * removed, 16 entries remain with or without the paywall.
     */
    public final LinkedHashSet visibleSteps;

    public OnboardingFlowWithIntensity(boolean skipPaywall) {
        this.steps = skipPaywall ? completedFlow : paywallFlow;
        StepNavigator.companion.getClass();
        Set<OnboardingState.OnboardingStep> terminalSteps = StepNavigator.Companion.terminalSteps;
        Intrinsics.checkNotNullParameter(this.steps, "<this>");
        Intrinsics.checkNotNullParameter(terminalSteps, "other");
        // The capacity comes from the array length, so adding all the steps does not force a
        // resize.
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(this.steps.length));
        kotlin.collections.ArraysKt.toCollection(this.steps, linkedHashSet);
        // Filtering happens after the copy, so the visible steps stay in flow order.
        CollectionsKt.removeAll(linkedHashSet, terminalSteps);
        this.visibleSteps = linkedHashSet;
    }

    @Override
    public final OnboardingState.OnboardingStep nextStepWithPaywall(OnboardingState.OnboardingStep step) {
        OnboardingState.OnboardingStep[] set = paywallFlow;
        // A step not found gives -1 + 1 = 0 and so returns WELCOME. COMPLETED at index 19 gives
        // 20, which is out of range, so the result is null.
        return (OnboardingState.OnboardingStep) kotlin.collections.ArraysKt.getOrNull(set, kotlin.collections.ArraysKt.indexOf(set, step) + 1);
    }

    @Override
    public final OnboardingState.OnboardingStep nextStep(OnboardingState.OnboardingStep step) {
        OnboardingState.OnboardingStep[] set = this.steps;
        // In the completed flow, INTENSITY (16) leads to PLAN_GENERATION (17), which leads to
        // COMPLETED (18), which leads to null.
        return (OnboardingState.OnboardingStep) kotlin.collections.ArraysKt.getOrNull(set, kotlin.collections.ArraysKt.indexOf(set, step) + 1);
    }

    @Override
    public final OnboardingState.OnboardingStep previousStep(OnboardingState.OnboardingStep step) {
        OnboardingState.OnboardingStep[] set = this.steps;
        // getOrNull turns index -1 (first step) or -2 (absent step) into null.
        return (OnboardingState.OnboardingStep) kotlin.collections.ArraysKt.getOrNull(set, kotlin.collections.ArraysKt.indexOf(set, step) - 1);
    }

    @Override
    public final boolean contains(OnboardingState.OnboardingStep step) {
        return kotlin.collections.ArraysKt.contains(this.steps, step);
    }

    @Override
    public final Progress progress(OnboardingState.OnboardingStep step) {
        // The index counts only visible steps. For example, INTENSITY is at 15 of 16 and GENDER is
        // at 0.
        int indexOf = CollectionsKt.indexOf(this.visibleSteps, step);
        // A terminal or absent step is clamped to index 0.
        if (indexOf < 0) {
            indexOf = 0;
        }
        return new Progress(indexOf, this.visibleSteps.size());
    }

    @Override
    public final String toString() {
        // The text is the identity string followed by the step array in parentheses.
        String identity = JsonUtils.identityString(this);
        String deepToString = Arrays.toString(this.steps);
        Intrinsics.checkNotNullExpressionValue(deepToString, "toString(this)");
        return identity + '(' + deepToString + ')';
    }

    static {
        OnboardingState.OnboardingStep[] onboardingSteps = {OnboardingState.OnboardingStep.WELCOME, OnboardingState.OnboardingStep.GENDER, OnboardingState.OnboardingStep.NAME, OnboardingState.OnboardingStep.GREETING, OnboardingState.OnboardingStep.GOALS, OnboardingState.OnboardingStep.FOCUSES, OnboardingState.OnboardingStep.PROFILE, OnboardingState.OnboardingStep.ROUTINE_GREETING, OnboardingState.OnboardingStep.LEVEL, OnboardingState.OnboardingStep.ZONES, OnboardingState.OnboardingStep.ACTIVITIES, OnboardingState.OnboardingStep.EQUIPMENT, OnboardingState.OnboardingStep.FREQUENCY, OnboardingState.OnboardingStep.DURATION, OnboardingState.OnboardingStep.DIET, OnboardingState.OnboardingStep.MOTIVATORS, OnboardingState.OnboardingStep.INTENSITY, OnboardingState.OnboardingStep.PLAN_GENERATION};
        // The copy leaves slot 18, the base length, as null until the next line fills it.
        completedFlow = (OnboardingState.OnboardingStep[]) Arrays.copyOf(onboardingSteps, onboardingSteps.length + 1);
        completedFlow[18] = OnboardingState.OnboardingStep.COMPLETED;
        // Slots 18 and 19 start as null and are then filled with PAYWALL and COMPLETED.
        paywallFlow = (OnboardingState.OnboardingStep[]) Arrays.copyOf(onboardingSteps, onboardingSteps.length + 2);
        paywallFlow[18] = OnboardingState.OnboardingStep.PAYWALL;
        paywallFlow[19] = OnboardingState.OnboardingStep.COMPLETED;
    }
}
