package app.navigation.stack;

import app.practice.BasePracticeNavigationPresenter;

/**
 * The names of a fitness practice's screens (analytics' screen names), as the running and walking
 * practices name theirs.
 */
public final class NavigationStack implements BasePracticeNavigationPresenter.ScreenNames {

    @Override
    public final String primaryScreen() {
        return "Program Details: Fitness";
    }

    @Override
    public final String tertiaryScreen() {
        return "Training: Fitness";
    }

    @Override
    public final String secondaryScreen() {
        return "Pre Train: Fitness";
    }

    @Override
    public final String helperScreen() {
        return "Post Train: Fitness";
    }
}
