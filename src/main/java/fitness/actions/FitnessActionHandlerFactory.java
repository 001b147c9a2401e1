/*
 * Creates the navigation presenter for a fitness practice, with a FitnessActionHandler as the
 * factory for its step screens and a new navigation stack.
 */
package fitness.actions;

import analytics2.EventSource;
import app.content.free.CardKind;
import app.content.free.ContentType;
import app.mvp.BasePresenter;
import builders.PracticeBuilder;
import app.navigation.stack.NavigationStack;
import app.physical.PhysicalPracticeStateRepository;
import app.practice.BasePracticeNavigationPresenter;
import app.practice.PracticeNavigationInteractor;
import app.screen.ScreenHistory;

import kotlin.jvm.internal.Intrinsics;

public final class FitnessActionHandlerFactory extends PracticeBuilder {

   @Override
   public final BasePracticeNavigationPresenter createController(CardKind entityType, String contentId, Integer itemIndex, BasePracticeNavigationPresenter.PresenterListener listener, BasePresenter parent, EventSource eventSource) {
      Intrinsics.checkNotNullParameter(contentId, "contentId");
      Intrinsics.checkNotNullParameter(listener, "listener");
      Intrinsics.checkNotNullParameter(eventSource, "eventSource");
      // The handler keeps the content id, card kind and event source, so every screen it builds
      // later belongs to this one practice.
      FitnessActionHandler actionHandler = new FitnessActionHandler(contentId, entityType, eventSource);
      NavigationStack navigationStack = new NavigationStack();
      ScreenHistory screenHistory = ScreenHistory.instance;
      BasePracticeNavigationPresenter presenter = new BasePracticeNavigationPresenter<>(listener, parent, actionHandler, navigationStack);
      PhysicalPracticeStateRepository stateRepository = new PhysicalPracticeStateRepository();
      boolean isSingle = entityType == CardKind.SINGLE;
      ContentType contentType = ContentType.FITNESS;
      // The interactor is assigned after the presenter is constructed, because it takes the
      // presenter as an argument. isSingle is true only for SINGLE, and a null item index is
      // passed on unchanged.
      presenter.interactor = new PracticeNavigationInteractor<>(presenter, stateRepository, itemIndex, isSingle, false, false, contentType);
      return presenter;
   }
}
