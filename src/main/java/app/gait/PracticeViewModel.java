/*
 * Holds a practice's config and its "Running" or "Walking" label, and builds the navigation
 * presenter for that practice. createController wires the presenter with GaitActionFactory for its
 * child screens and PracticeTitles for their names. It then creates the navigation interactor with
 * a reference back to the presenter and stores that interactor on the presenter.
 */
package app.gait;

import builders.PracticeBuilder;

import app.content.free.CardKind;
import app.content.free.ContentType;
import app.model2.FitnessDetailsHost;
import app.mvp.BasePresenter;
import app.physical.PhysicalPracticeStateRepository;
import app.practice.BasePracticeNavigationPresenter;
import app.practice.PracticeNavigationInteractor;
import app.screen.ScreenHistory;
import analytics2.EventSource;

import kotlin.jvm.internal.Intrinsics;

public class PracticeViewModel extends PracticeBuilder {
    public final FitnessDetailsHost config;
    public final String practiceType;

    public PracticeViewModel(FitnessDetailsHost config) {
        String type;
        this.config = config;
        // Only RUNNING yields "Running"; every other content type, including a null from
        // getDetails, yields "Walking".
        if (config.getDetails() == ContentType.RUNNING) {
            type = "Running";
        } else {
            type = "Walking";
        }
        this.practiceType = type;
    }

    @Override
    public final BasePracticeNavigationPresenter createController(CardKind entityType, String contentId,
                                                            Integer itemIndex, BasePracticeNavigationPresenter.PresenterListener listener, BasePresenter parent,
                                                            EventSource eventSource) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        // The factory and the titles both keep a reference to this view model, so they read its
        // config and label when screens are built rather than copying them now.
        BasePracticeNavigationPresenter.ChildFactory structure = new GaitActionFactory(contentId, this, entityType, eventSource);
        BasePracticeNavigationPresenter.ScreenNames screens = new PracticeTitles(this);
        ScreenHistory rendererFactory = ScreenHistory.instance;
        BasePracticeNavigationPresenter BasePracticeNavigationPresenter = new BasePracticeNavigationPresenter(listener, parent, structure, screens);
        PhysicalPracticeStateRepository physicalPracticeStateRepository = new PhysicalPracticeStateRepository();
        // The flag is true only for SINGLE entities; a null entityType counts as not single. Both
        // flags after it are always false here.
        boolean z = entityType == CardKind.SINGLE;
        ContentType contentType = this.config.getDetails();
        PracticeNavigationInteractor practiceNavigationInteractor = new PracticeNavigationInteractor(BasePracticeNavigationPresenter,
                physicalPracticeStateRepository, itemIndex, z, false, false, contentType);
        // The interactor is built after the presenter because it needs the presenter reference,
        // then assigned to the presenter's field so each can reach the other.
        BasePracticeNavigationPresenter.interactor = practiceNavigationInteractor;
        return BasePracticeNavigationPresenter;
    }
}
