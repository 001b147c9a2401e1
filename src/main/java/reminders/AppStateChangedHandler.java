/*
 * Callable bound to one ReminderController that reacts to app lifecycle changes. Each call casts
 * its argument to LifecycleState and rejects null. It starts an OnAppStateChangedJob on the
 * controller only on launch or foreground.
 */
package reminders;

import app.install.LifecycleState;

public final class AppStateChangedHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public AppStateChangedHandler(Object receiver) {
        super(1, receiver, ReminderController.class, "onAppStateChanged", "onAppStateChanged(Lverv/health/fitness/workout/weight/loss/common/app/AppState;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LifecycleState p0 = (LifecycleState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        ReminderController controller = (ReminderController) this.receiver;
        // Every other lifecycle state falls through and does nothing, but Unit is still returned.
        if (p0 == LifecycleState.LAUNCH || p0 == LifecycleState.FOREGROUND) {
            controller.launch(new OnAppStateChangedJob(controller)::run);
        }
        return kotlin.Unit.INSTANCE;
    }
}
