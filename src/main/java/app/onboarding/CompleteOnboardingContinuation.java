/*
 * Holds the suspended state of OnboardingCompletionInteractor.completeOnboarding: the interactor
 * to resume on, the last result handed back, and the label that records where execution stopped.
 * invokeSuspend stores the result, flags the label and re-enters completeOnboarding with this same
 * object. The method then continues from its recorded point rather than starting over.
 */
package app.onboarding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.onboardingcompletion.OnboardingCompletionInteractor", f = "OnboardingCompletionInteractor.kt", l = {
        21,
        56
}, m = "completeOnboarding")
public final class CompleteOnboardingContinuation extends ContinuationImpl {
    public final OnboardingCompletionInteractor interactor;
    public Object result;
    public int label;
    public OnboardingCompletionInteractor owner;

    public CompleteOnboardingContinuation(OnboardingCompletionInteractor interactor, Continuation<? super CompleteOnboardingContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the suspending method that it is being resumed
        this.label |= 0x80000000;
        return OnboardingCompletionInteractor.completeOnboarding(this.interactor,
                this);
    }
}
