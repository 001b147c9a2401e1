package builders;

import analytics2.EventSource;
import app.content.free.CardKind;
import app.mvp.Attachable;
import app.mvp.BasePresenter;
import app.practice.BasePracticeNavigationPresenter;
import catalog.browse.BrowseChildBuilder;

/**
 * Base of the practices' navigation builders (fitness, yoga, running and walking): a card opened
 * with an id and a workout index is a program, one opened with a second id (title) a single.
 */
public abstract class PracticeBuilder implements BrowseChildBuilder {

    public abstract BasePracticeNavigationPresenter createController(CardKind entityType, String contentId, Integer itemIndex,
                                                                     BasePracticeNavigationPresenter.PresenterListener listener,
                                                                     BasePresenter parent, EventSource eventSource);

    @Override
    public Attachable buildWithId(String id, Integer index, BasePracticeNavigationPresenter.PresenterListener listener,
                                  BasePresenter<?> presenter, EventSource eventSource) {
        return createController(CardKind.PROGRAM, id, index, listener, presenter, eventSource);
    }

    @Override
    public Attachable buildWithPair(String id, String nomen, BasePracticeNavigationPresenter.PresenterListener listener,
                                    BasePresenter<?> presenter, EventSource eventSource) {
        return createController(CardKind.SINGLE, id, null, listener, presenter, eventSource);
    }
}
