package reminders;

import onboarding3.OnboardingState;

/**
 * Forwards every onboarding change to the controller as a job; the state value itself is only
 * null-checked.
 */
public final class OnboardingStateHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public OnboardingStateHandler(Object receiver) {
        super(1, receiver, ReminderController.class, "onOnboardingStateUpdated", "onOnboardingStateUpdated(Lverv/health/fitness/workout/weight/loss/onboarding/OnboardingState;)V");
    }

    @Override
    public final Object b(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((OnboardingState) o, "p0");
        ReminderController controller = (ReminderController) this.d;
        controller.launch(new OnboardingStateUpdatedJob(controller, null));
        return kotlin.Unit.INSTANCE;
    }
}
