package yoga.description;

import app.practice.BasePracticeNavigationPresenter;

/**
 * The names of a yoga practice's screens (analytics' screen names), as the running and walking
 * practices name theirs.
 */
public final class YogaScreenNames implements BasePracticeNavigationPresenter.ScreenNames {

    @Override
    public final String primaryScreen() {
        return "Program Details: Yoga";
    }

    @Override
    public final String tertiaryScreen() {
        return "Training: Yoga";
    }

    @Override
    public final String secondaryScreen() {
        return "Pre Train: Yoga";
    }

    @Override
    public final String helperScreen() {
        return "Post Train: Yoga";
    }
}
