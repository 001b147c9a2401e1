package selection;

import app.onboarding2.ListFragment;

/**
 * The owner of a list step: it receives the rows the user selects and deselects.
 */
public interface ListSelectionHandler extends ListFragment.ListCallbacks {
}
