/*
 * Builds the child screen that BrowseController attaches, either from an id with an optional index
 * or from an id paired with a second string. Both variants receive the listener, the parent
 * presenter and the event source.
 */
package catalog.browse;

import analytics2.EventSource;
import app.mvp.Attachable;
import app.mvp.BasePresenter;
import app.practice.BasePracticeNavigationPresenter;

public interface BrowseChildBuilder {

    Attachable buildWithId(String id,
                           Integer index,
                           BasePracticeNavigationPresenter.PresenterListener listener,
                           BasePresenter<?> presenter,
                           EventSource eventSource);


    Attachable buildWithPair(String id,
                             String nomen,
                             BasePracticeNavigationPresenter.PresenterListener listener,
                             BasePresenter<?> presenter,
                             EventSource eventSource);

}
