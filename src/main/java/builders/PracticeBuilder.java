package builders;

import analytics2.EventSource;
import app.content.free.CardKind;
import app.mvp.Attachable;
import app.mvp.BasePresenter;
import app.practice.BasePracticeNavigationPresenter;
import catalog.browse.BrowseChildBuilder;

/**
 * A practice's screen builder as the catalogs and the library ask for it (BrowseChildBuilder): it
 * builds the practice's navigation router for a program (with the workout's index) or a single.
 */
public abstract class PracticeBuilder implements BrowseChildBuilder {

    public abstract BasePracticeNavigationPresenter createController(CardKind entityType, String contentId, Integer itemIndex,
            BasePracticeNavigationPresenter.PresenterListener listener, BasePresenter parent, EventSource eventSource);

    /** A program's workout when an index is given, else a single. */
    @Override
    public Attachable buildWithId(String id, Integer index, BasePracticeNavigationPresenter.PresenterListener listener,
            BasePresenter<?> presenter, EventSource eventSource) {
        return createController(index != null ? CardKind.PROGRAM : CardKind.SINGLE, id, index, listener, presenter, eventSource);
    }

    /** A single, named by its id (the second id names nothing a practice needs). */
    @Override
    public Attachable buildWithPair(String id, String nomen, BasePracticeNavigationPresenter.PresenterListener listener,
            BasePresenter<?> presenter, EventSource eventSource) {
        return createController(CardKind.SINGLE, id, null, listener, presenter, eventSource);
    }
}
