package listeners;

import android.view.View;

import app.mealplan.DayRecipesPresenter;

/**
 * An R8-merged click listener: kind selects which owner is handled. The tree holds one use of it,
 * kind 16, the meal-plan day screen's toolbar navigation (back) button with the screen's presenter
 * as owner; the other cases are not known.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 16: {
                DayRecipesPresenter presenter = (DayRecipesPresenter) owner;
                // The day screen's navigation button leads back, through the screen's navigator.
                presenter.view.navigator.onBackClicked();
                return;
            }
            default:
                throw new IllegalStateException("Unknown click kind " + kind);
        }
    }
}
