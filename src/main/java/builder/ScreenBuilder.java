package builder;

import app.content.ContentStringResolver;
import app.loading.LoadingPresenter;
import app.mvp.AppViewAccessor;
import app.mvp.MvpRouter;
import app.onboarding.OnboardingScreen;
import app.onboarding2.ListFragment;
import app.onboarding4.UserRepository;
import app.zones.ZonesLoader;
import app.zones.ZonesPresenter;

import goals.StepGoalsInteractor;

/**
 * A factory that R8 merged from several screen factories; the mode picks the screen
 * (onboarding3/OnboardingPresenter builds its goals step with 22 and its zones step with 25).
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
}
