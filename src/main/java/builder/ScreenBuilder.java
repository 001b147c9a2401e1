package builder;

import app.content.ContentStringResolver;
import app.loading.LoadingPresenter;
import app.model2.FitnessDetailsDelegate;
import app.model2.FitnessDetailsPresenter;
import app.model2.ProgramLockPolicy;
import app.model2.ProgramViewModel;
import app.mvp.AppViewAccessor;
import app.mvp.MvpRouter;
import app.onboarding.OnboardingScreen;
import app.onboarding2.ListFragment;
import app.onboarding4.UserRepository;
import app.zones.ZonesLoader;
import app.zones.ZonesPresenter;

import goals.StepGoalsInteractor;

import subscription.SubscriptionRepository;

/**
 * A factory that R8 merged from several screen factories; the mode picks the screen
 * (onboarding3/OnboardingPresenter builds its goals step with 22 and its zones step with 25; the
 * practices' action factories build their program details with 20, through build(...) below).
 */
public final class ScreenBuilder {
    public final int mode;

    public ScreenBuilder(int mode) {
        this.mode = mode;
    }

    public final MvpRouter build() {
        switch (mode) {
            case 22: {
                // The goals step: a multi-choice list, its answers kept in the user's profile.
                OnboardingScreen screen = new OnboardingScreen(null);
                screen.bind(new StepGoalsInteractor(screen, new ContentStringResolver(), new UserRepository()),
                        new ListFragment(screen, AppViewAccessor.instance));
                return screen;
            }
            case 25: {
                // The zones step: the body diagram (or the plain list) of problem zones.
                LoadingPresenter zones = new LoadingPresenter();
                zones.bind(new ZonesLoader(new UserRepository(), zones, new ContentStringResolver()),
                        new ZonesPresenter(zones, AppViewAccessor.instance));
                return zones;
            }
            default:
                throw new IllegalArgumentException("no screen for mode " + mode);
        }
    }

    /**
     * Mode 20, the program details screen, as the practices' action factories call it (the gait,
     * fitness, yoga and nutrition ones; the last argument is the compiled default mask, and a
     * defaulted spot is null): the details of the program's model provider with its workouts, the
     * practice's state repository taking the chosen workout, and the spot whose page a user without
     * the membership sees once the details are loaded (none when null).
     */
    public static FitnessDetailsPresenter build(ScreenBuilder builder, ProgramLockPolicy modelProvider,
                                                ProgramViewModel.ItemSelector stateRepository,
                                                FitnessDetailsPresenter.Listener listener, String spotId,
                                                int defaults) {
        FitnessDetailsPresenter router = new FitnessDetailsPresenter(listener, null);
        router.bind(new ProgramViewModel(spotId, router, modelProvider, stateRepository, new SubscriptionRepository()),
                new FitnessDetailsDelegate(router, AppViewAccessor.instance));
        return router;
    }
}
