package reminders;

import app.install.LifecycleState;

/**
 * Forwards app state changes to the controller; only LAUNCH and FOREGROUND start a job, all other
 * states are ignored.
 */
public final class AppStateChangedHandler extends nc.h_2 implements mc.l_2 {
    public AppStateChangedHandler(Object receiver) {
        super(1, receiver, ReminderController.class, "onAppStateChanged", "onAppStateChanged(Lverv/health/fitness/workout/weight/loss/common/app/AppState;)V");
    }

    @Override
    public final Object b(Object o) {
        LifecycleState p0 = (LifecycleState) o;
        nc.j_2.f(p0, "p0");
        ReminderController controller = (ReminderController) this.d;
        if (p0 == LifecycleState.LAUNCH || p0 == LifecycleState.FOREGROUND) {
            controller.launch(new AppForegroundJob(controller, null));
        }
        return cc.l_2.a;
    }
}
