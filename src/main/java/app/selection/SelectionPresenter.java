package app.selection;

import app.onboarding2.SummaryDelegate;

/** The owner of a single-choice step's list (onboarding.DetailsInteractor): the row picked, the skip row. */
public interface SelectionPresenter extends SummaryDelegate.SelectableListListener {
}
