/*
 * Builds the fixed onboarding step order and walks it for the screens. A static block builds two
 * arrays from one base list. completedFlow ends with COMPLETED. paywallFlow ends with PAYWALL and
 * then COMPLETED. The constructor picks one of them as steps and derives visibleSteps from it by
 * dropping the terminal steps listed in StepNavigator.Companion. nextStep, previousStep and
 * contains use the chosen array, and progress counts only over visibleSteps. nextStepWithPaywall
 * always walks paywallFlow, whichever array was chosen.
 */
package app.onboarding3;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import app.storage.JsonUtils;
import kotlin.jvm.internal.Intrinsics;
import onboarding3.OnboardingState;

public final class OnboardingFlow implements StepNavigator {
    @Deprecated
    public static final OnboardingState.OnboardingStep[] completedFlow;
    @Deprecated
    public static final OnboardingState.OnboardingStep[] paywallFlow;
    /**
     * This is the same static array object, not a copy, so every instance built with the same
     * skipPaywall value shares it.
     */
    public final OnboardingState.OnboardingStep[] steps;
    /**
     * Insertion order keeps the order of steps. Both arrays hold 17 base steps plus one or two
     * tail steps. Removing WELCOME, PLAN_GENERATION, PAYWALL and COMPLETED leaves 15 entries
     * either way.
     */
    public final LinkedHashSet visibleSteps;

    public OnboardingFlow(boolean skipPaywall) {
        this.steps = skipPaywall ? completedFlow : paywallFlow;
        StepNavigator.companion.getClass();
        Set<OnboardingState.OnboardingStep> terminalSteps = StepNavigator.Companion.terminalSteps;
        Intrinsics.checkNotNullParameter(this.steps, "<this>");
        Intrinsics.checkNotNullParameter(terminalSteps, "other");
        // The set is sized from the array length so it can take every step without growing.
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(this.steps.length));
        kotlin.collections.ArraysKt.toCollection(this.steps, linkedHashSet);
        // Terminal steps are removed after insertion, so the steps that remain keep their relative
        // order.
        CollectionsKt.removeAll(linkedHashSet, terminalSteps);
        this.visibleSteps = linkedHashSet;
    }

    @Override
    public final OnboardingState.OnboardingStep nextStepWithPaywall(OnboardingState.OnboardingStep step) {
        OnboardingState.OnboardingStep[] set = paywallFlow;
        // indexOf gives -1 for a step that is not in the array, so an unknown step yields index 0
        // (WELCOME). The last step, COMPLETED, yields index 19, which getOrNull turns into null.
        return (OnboardingState.OnboardingStep) kotlin.collections.ArraysKt.getOrNull(set, kotlin.collections.ArraysKt.indexOf(set, step) + 1);
    }

    @Override
    public final OnboardingState.OnboardingStep nextStep(OnboardingState.OnboardingStep step) {
        OnboardingState.OnboardingStep[] set = this.steps;
        // For the completed flow, PLAN_GENERATION at index 16 leads to COMPLETED at 17, and
        // COMPLETED itself yields null.
        return (OnboardingState.OnboardingStep) kotlin.collections.ArraysKt.getOrNull(set, kotlin.collections.ArraysKt.indexOf(set, step) + 1);
    }

    @Override
    public final OnboardingState.OnboardingStep previousStep(OnboardingState.OnboardingStep step) {
        OnboardingState.OnboardingStep[] set = this.steps;
        // The first step gives index -1 and an absent step gives -2, so both return null instead
        // of throwing.
        return (OnboardingState.OnboardingStep) kotlin.collections.ArraysKt.getOrNull(set, kotlin.collections.ArraysKt.indexOf(set, step) - 1);
    }

    @Override
    public final boolean contains(OnboardingState.OnboardingStep step) {
        return kotlin.collections.ArraysKt.contains(this.steps, step);
    }

    @Override
    public final Progress progress(OnboardingState.OnboardingStep step) {
        // Positions come from visibleSteps, not steps. For example, GENDER is at index 0 and
        // MOTIVATORS is at index 14, each out of 15.
        int indexOf = CollectionsKt.indexOf(this.visibleSteps, step);
        // Terminal or unknown steps are not in the set, so they report index 0 rather than -1.
        if (indexOf < 0) {
            indexOf = 0;
        }
        return new Progress(indexOf, this.visibleSteps.size());
    }

    @Override
    public final String toString() {
        // The output looks like the identity string followed by the full step array in
        // parentheses.
        String identity = JsonUtils.identityString(this);
        String deepToString = Arrays.toString(this.steps);
        Intrinsics.checkNotNullExpressionValue(deepToString, "toString(this)");
        return identity + '(' + deepToString + ')';
    }

    static {
        OnboardingState.OnboardingStep[] onboardingSteps = {OnboardingState.OnboardingStep.WELCOME, OnboardingState.OnboardingStep.GENDER, OnboardingState.OnboardingStep.NAME, OnboardingState.OnboardingStep.GREETING, OnboardingState.OnboardingStep.GOALS, OnboardingState.OnboardingStep.FOCUSES, OnboardingState.OnboardingStep.PROFILE, OnboardingState.OnboardingStep.ROUTINE_GREETING, OnboardingState.OnboardingStep.LEVEL, OnboardingState.OnboardingStep.ZONES, OnboardingState.OnboardingStep.ACTIVITIES, OnboardingState.OnboardingStep.EQUIPMENT, OnboardingState.OnboardingStep.FREQUENCY, OnboardingState.OnboardingStep.DURATION, OnboardingState.OnboardingStep.DIET, OnboardingState.OnboardingStep.MOTIVATORS, OnboardingState.OnboardingStep.PLAN_GENERATION};
        // Arrays.copyOf pads the extra slot with null, and the next line fills it. Index 17 is the
        // length of the base list.
        completedFlow = (OnboardingState.OnboardingStep[]) Arrays.copyOf(onboardingSteps, onboardingSteps.length + 1);
        completedFlow[17] = OnboardingState.OnboardingStep.COMPLETED;
        // Two extra slots are padded with null and then set to PAYWALL at 17 and COMPLETED at 18.
        paywallFlow = (OnboardingState.OnboardingStep[]) Arrays.copyOf(onboardingSteps, onboardingSteps.length + 2);
        paywallFlow[17] = OnboardingState.OnboardingStep.PAYWALL;
        paywallFlow[18] = OnboardingState.OnboardingStep.COMPLETED;
    }
}
