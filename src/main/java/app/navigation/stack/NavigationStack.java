package app.navigation.stack;

import app.practice.BasePracticeNavigationPresenter;

/**
 * The names of a practice's screens (analytics' screen names), each with the practice's type, as
 * the running and walking practices name theirs ("Pre Train: Fitness"); fitness by default.
 */
public final class NavigationStack implements BasePracticeNavigationPresenter.ScreenNames {
    public final String practiceType;

    public NavigationStack() {
        this("Fitness");
    }

    public NavigationStack(String practiceType) {
        this.practiceType = practiceType;
    }

    @Override
    public final String primaryScreen() {
        return "Program Details: " + practiceType;
    }

    @Override
    public final String tertiaryScreen() {
        return "Training: " + practiceType;
    }

    @Override
    public final String secondaryScreen() {
        return "Pre Train: " + practiceType;
    }

    @Override
    public final String helperScreen() {
        return "Post Train: " + practiceType;
    }
}
