package container;

import abtest.AbTestRepository;
import app.context.AppContextProvider;
import app.install.LifecycleObservers;
import app.mvp.AppViewAccessor;
import app.mvp.Attachable;
import app.mvp.SingleInteractorView;
import onboarding3.OnboardingStateRepository;
import reminders.AlarmScheduler;
import reminders.NotificationView;
import reminders.ReminderAnalytics;
import reminders.ReminderController;
import reminders.ReminderFactory;
import reminders.RemindersPresenter;
import reminders.RemindersRepository;

/**
 * The app's factory of the parts its routers add (R8 merged many factories into this class, most
 * of them chosen by a mode number). Only the reminders' part is written here: RootPresenter adds
 * it with create(), and the reminder receivers reach its controller through getInteractorView().
 */
public final class AppContainer {
    private static NotificationView reminders;

    private AppContainer() {
    }

    /**
     * The reminders' background part: the notification view holding the ReminderController over
     * the reminders store, the A/B tests, the onboarding state, the alarm scheduler and the
     * reminder analytics. Attaching it starts the controller.
     */
    public static Attachable create() {
        NotificationView view = new NotificationView();
        AppContextProvider appContextProvider = new AppContextProvider();
        view.presenter = new RemindersPresenter(view, appContextProvider, AppViewAccessor.instance);
        view.interactor = new ReminderController(view, new RemindersRepository(), AbTestRepository.INSTANCE,
                new OnboardingStateRepository(), new ReminderFactory(appContextProvider),
                new AlarmScheduler(appContextProvider), new ReminderAnalytics(appContextProvider, RemindersPresenter.TAG),
                new LifecycleObservers());
        reminders = view;
        return view;
    }

    /**
     * The reminders' view last built; a broadcast that starts the process before any screen gets
     * one built for it (its controller runs the receivers' jobs unattached).
     */
    public static synchronized SingleInteractorView<ReminderController> getInteractorView() {
        if (reminders == null) {
            create();
        }
        return reminders;
    }
}
