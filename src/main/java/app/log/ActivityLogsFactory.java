/*
 * Builds the logs screen for one workout category. createPresenter picks a pair of log providers
 * by the category's ordinal: one for programs and one for singles. It wraps them in an
 * ActivityLogsPresenter with a display title, then attaches a LogsCountLoader and an
 * ActivityLogsTitle. The presenter has to exist before either collaborator, because both take it
 * as a constructor argument; they are stored back onto it afterwards, so callers receive a fully
 * wired presenter. The factory itself is handed to the title presenter, which reads activityType
 * from it to choose a string resource.
 */
package app.log;

import app.content.ContentStringResolver;
import app.content.ContentViewModels;
import app.content.UserLogsRepository;
import app.content.VervContentRepository;
import app.log.yoga.YogaProgramsLogsModelProvider;
import app.log.yoga.YogaSinglesLogsModelProvider;
import app.mvp.AppViewAccessor;
import app.profile.WorkoutsPresenter;
import app.screen.ScreenHistory;
import fitness.logs.FitnessProgramsLogsModelProvider;
import fitness.logs.FitnessSinglesLogsModelProvider;
import gait.model.WorkoutCategory;
import logs.LogsCountLoader;
import logs.WorkoutCountSource;
import kotlin.NoWhenBranchMatchedException;
import workout.activity.ProgramActivityFlow;
import workout.activity.SingleActivityFlow;

public final class ActivityLogsFactory {

    /**
     * Its ordinal drives the provider choice here and the title in ActivityLogsTitle, so both
     * switches must keep the same order; it is dereferenced without a null check.
     */
    public final WorkoutCategory activityType;


    public ActivityLogsFactory(WorkoutCategory activityType) {
        super();
        this.activityType = activityType;
    }


    public final ActivityLogsPresenter createPresenter(WorkoutsPresenter.LogSessionCallbacks callbacks) {
        ActivityLogsPresenter presenter;
        // Ordinals 0 to 3 map to Fitness, Yoga, Running and Walking; any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (this.activityType.ordinal()) {
            // Fitness gets fresh repository instances for each provider; only the programs
            // provider also receives a ContentStringResolver.
            case 0: {
                ScreenHistory screenHistory = ScreenHistory.instance;
                FitnessProgramsLogsModelProvider provider = new FitnessProgramsLogsModelProvider(
                        new UserLogsRepository(),
                        new VervContentRepository(),
                        new ContentStringResolver()
                );
                FitnessSinglesLogsModelProvider singleLogsProvider = new FitnessSinglesLogsModelProvider(
                        new UserLogsRepository(),
                        new VervContentRepository()
                );
                presenter = new ActivityLogsPresenter(
                        callbacks,
                        provider,
                        singleLogsProvider,
                        "Fitness");
                break;
            }
            // Yoga follows the same shape as Fitness, using the yoga-specific provider classes.
            case 1: {
                ScreenHistory screenHistory = ScreenHistory.instance;
                YogaProgramsLogsModelProvider provider = new YogaProgramsLogsModelProvider(
                        new UserLogsRepository(),
                        new VervContentRepository(),
                        new ContentStringResolver()
                );
                YogaSinglesLogsModelProvider singleLogsProvider = new YogaSinglesLogsModelProvider(
                        new UserLogsRepository(),
                        new VervContentRepository()
                );
                presenter = new ActivityLogsPresenter(
                        callbacks,
                        provider,
                        singleLogsProvider,
                        "Yoga");
                break;
            }
            // Running and Walking share ProgramActivityFlow and SingleActivityFlow, told apart
            // only by the trailing int argument: 0 here and 1 for Walking.
            case 2: {
                ScreenHistory screenHistory = ScreenHistory.instance;
                ProgramActivityFlow provider = new ProgramActivityFlow(
                        new UserLogsRepository(),
                        new VervContentRepository(),
                        new ContentStringResolver(),
                        0
                );
                SingleActivityFlow singleLogsProvider = new SingleActivityFlow(
                        new UserLogsRepository(),
                        new VervContentRepository(),
                        0
                );
                presenter = new ActivityLogsPresenter(
                        callbacks,
                        provider,
                        singleLogsProvider,
                        "Running");
                break;
            }
            case 3: {
                ScreenHistory screenHistory = ScreenHistory.instance;
                ProgramActivityFlow provider = new ProgramActivityFlow(
                        new UserLogsRepository(),
                        new VervContentRepository(),
                        new ContentStringResolver(),
                        1
                );
                SingleActivityFlow singleLogsProvider = new SingleActivityFlow(
                        new UserLogsRepository(),
                        new VervContentRepository(),
                        1
                );
                presenter = new ActivityLogsPresenter(
                        callbacks,
                        provider,
                        singleLogsProvider,
                        "Walking");
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The count source is keyed by the same category, so the tab counts and the provider lists
        // describe the same activity.
        ContentViewModels viewModels = new ContentViewModels();
        WorkoutCategory activityType = this.activityType;
        WorkoutCountSource countSource = new WorkoutCountSource(activityType);
        LogsCountLoader interactor = new LogsCountLoader(
                presenter,
                viewModels,
                countSource);
        AppViewAccessor accessor = AppViewAccessor.instance;
        // The title presenter receives this factory rather than the bare category and reads
        // activityType from it when asked for a title.
        ActivityLogsTitle titlePresenter = new ActivityLogsTitle(presenter, this, accessor);
        // These assignments must happen before the presenter is used, for example by refresh,
        // which reads the interactor; neither object could be passed to the presenter's
        // constructor, because each needs the presenter first.
        presenter.interactor = interactor;
        presenter.presenter = titlePresenter;
        return presenter;
    }

}
