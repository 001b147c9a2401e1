/*
 * Callable bound to one ReminderController for onboarding updates. Each call only checks that the
 * state is not null, then launches an OnboardingStateJob on the controller. The state value itself
 * is never handed to the job.
 */
package reminders;

import onboarding3.OnboardingState;

public final class OnboardingStateHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public OnboardingStateHandler(Object receiver) {
        super(1, receiver, ReminderController.class, "onOnboardingStateUpdated", "onOnboardingStateUpdated(Lverv/health/fitness/workout/weight/loss/onboarding/OnboardingState;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((OnboardingState) o, "p0");
        ReminderController controller = (ReminderController) this.receiver;
        controller.launch(new OnboardingStateJob(controller)::invoke);
        return kotlin.Unit.INSTANCE;
    }
}
