package reminders;

import container.AppContainer;

/**
 * The reminders' notification view of the running app, to which RootActivity hands the id of a
 * clicked reminder notification: the one AppContainer built last (the receivers reach the same).
 */
public final class Reminders {
    private Reminders() {
    }

    public static NotificationView getInstance() {
        return (NotificationView) AppContainer.getInteractorView();
    }
}
