/*
 * Sets the contract for moving through an ordered list of onboarding steps: next and previous
 * lookup, a paywall-specific next, membership, and progress. The Companion's terminalSteps lists
 * WELCOME, PLAN_GENERATION, PAYWALL and COMPLETED. The flows shown drop these steps when counting
 * progress. Progress pairs a zero-based index with the number of counted steps.
 */
package app.onboarding3;

import java.util.Set;

import onboarding3.OnboardingState;
import kotlin.collections.SetsKt;

public interface StepNavigator extends sequence.OnboardingSequence {
    Companion companion = Companion.INSTANCE;

    final class Companion {
        public static final Set<OnboardingState.OnboardingStep> terminalSteps;
        public static final Companion INSTANCE = new Companion();

        public Companion() {
        }

        static {
            // setOf builds a read-only set holding these four steps.
            terminalSteps = SetsKt.setOf(new OnboardingState.OnboardingStep[]{OnboardingState.OnboardingStep.WELCOME, OnboardingState.OnboardingStep.PLAN_GENERATION, OnboardingState.OnboardingStep.PAYWALL, OnboardingState.OnboardingStep.COMPLETED});
        }
    }

    final class Progress {
        public final int count;
        public final int index;

        /**
         * The constructor takes index then count, which is the reverse of the field declaration
         * order.
         */
        public Progress(int index, int count) {
            this.index = index;
            this.count = count;
        }
    }

    OnboardingState.OnboardingStep nextStepWithPaywall(OnboardingState.OnboardingStep v);

    OnboardingState.OnboardingStep nextStep(OnboardingState.OnboardingStep v);

    OnboardingState.OnboardingStep previousStep(OnboardingState.OnboardingStep v);

    boolean contains(OnboardingState.OnboardingStep v);

    Progress progress(OnboardingState.OnboardingStep v);
}
