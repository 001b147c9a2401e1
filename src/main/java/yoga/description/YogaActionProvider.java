/*
 * Builds the navigation presenter for a yoga practice. It creates a YogaActionFactory from the
 * content id, card kind and event source, names the screen stack "Yoga", and then attaches an
 * interactor that starts at the given item index and knows whether the content is a single
 * session.
 */
package yoga.description;

import analytics2.EventSource;

import app.content.free.CardKind;
import app.content.free.ContentType;
import app.mvp.BasePresenter;
import app.physical.PhysicalPracticeStateRepository;
import app.screen.ScreenHistory;

import builders.PracticeBuilder;
import app.navigation.stack.NavigationStack;

import kotlin.jvm.internal.Intrinsics;

import app.practice.BasePracticeNavigationPresenter;
import app.practice.PracticeNavigationInteractor;

public final class YogaActionProvider extends PracticeBuilder {
    @Override
    public final BasePracticeNavigationPresenter createController(CardKind cardKind, String str, Integer num, BasePracticeNavigationPresenter.PresenterListener presenterListener, BasePresenter basePresenter, EventSource eventSource) {
        Intrinsics.checkNotNullParameter(str, "contentId");
        Intrinsics.checkNotNullParameter(presenterListener, "listener");
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        YogaActionFactory factory = new YogaActionFactory(str, cardKind, eventSource);
        BasePracticeNavigationPresenter.ScreenNames screenHistory = new NavigationStack("Yoga");
        // The presenter uses the factory to build each child screen as the flow moves through it.
        BasePracticeNavigationPresenter presenter = new BasePracticeNavigationPresenter<>(presenterListener, basePresenter, factory, screenHistory);
        PhysicalPracticeStateRepository stateRepository = new PhysicalPracticeStateRepository();
        // Example: SINGLE gives true, while PROGRAM or a null card kind gives false.
        boolean isSingle = cardKind == CardKind.SINGLE;
        ContentType contentType = ContentType.YOGA;
        // Assigned after construction because the interactor takes the presenter itself as an
        // argument.
        presenter.interactor = new PracticeNavigationInteractor<>(presenter, stateRepository, num, isSingle, false, false, contentType);
        return presenter;
    }
}
