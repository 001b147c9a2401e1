/*
 * Routes home-screen events between the home interactor and its screen, and opens one practice
 * screen at a time as a child. A content description's type ordinal picks the factory and its card
 * kind picks an id-only or id-plus-pair build; the result is attached only while currentContent is
 * empty, and onRetryRequested clears it so the next open can attach again. Closing a practice or
 * finishing audio refreshes the interactor, while card impressions and taps go to the tracker.
 */
package app.home;

import analytics2.ContentEventTracker;
import analytics2.EventSource;
import app.audio.launch.AudioScreens;
import audio.playback.AudioPlaybackPresenter;
import app.content.free.CardKind;
import app.content.free.ContentDescription;
import app.content.free.ContentItem;
import app.nutrition.ActionScreenFactory;
import app.device.DisplayMode;
import app.gait.PracticeViewModelVariant;
import app.mvp.Attachable;
import app.mvp.BasePresenter;
import app.mvp.MvpRouter;
import yoga.description.YogaActionProvider;
import app.practice.BasePracticeNavigationPresenter;
import app.practice.PracticeNavigationInteractor;
import sections.HomeSection;
import kotlin.NoWhenBranchMatchedException;
import fitness.actions.FitnessActionHandlerFactory;

/**
 * Only shows a single fragment at the moment
 */
public final class ContentPresenter extends MvpRouter<HomePresenter, HomeScreen> implements HomeScreen.HomeScreenListener, HomePresenter.HomePresenterView {
    public final ContentListener listener;
    public final ContentEventTracker tracker;
    /**
     * Passed to every practice factory; a close forces an interactor refresh, and back and open
     * events are forwarded to listener.
     */
    public final BasePracticeNavigationPresenter.PresenterListener contentListener = new BasePracticeNavigationPresenter.PresenterListener() {
        @Override
        public void onClose() {
            getInteractor().refresh(true);
        }

        @Override
        public void onBack() {
            listener.onBack();
        }

        @Override
        public void onOpen(DisplayMode mode) {
            listener.onOpen(mode);
        }
    };
    /**
     * Passed only to audio screens; finishing playback forces an interactor refresh.
     */
    public final AudioPlaybackPresenter.PresenterListener fragmentListener = new AudioPlaybackPresenter.PresenterListener() {
        @Override
        public void onFinished() {
            getInteractor().refresh(true);
        }

        @Override
        public void onNextRequested() {

        }
    };
    /**
     * The single attached child; while it is non-null, onContentOpened still builds new fragments
     * but does not attach them.
     */
    public Attachable currentContent;

    public ContentPresenter(ContentListener listener, ContentEventTracker tracker) {
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public final void onLoaded() {
        HomePresenter home = getInteractor();
        home.launchAsync(new HomeShownLoader(home, null));
    }

    /**
     * Used for content type ordinals 7 and 8: PROGRAM builds by id with a null second value,
     * SINGLE builds with an empty-string pair. A null cardKind makes the switch throw
     * NullPointerException, and any other constant reaches NoWhenBranchMatchedException.
     */
    public final Attachable createContentFragment(String contentId, PracticeViewModelVariant variant, CardKind cardKind) {
        EventSource source = EventSource.HOME;
        switch (cardKind) {
            case PROGRAM:
                return variant.buildWithId(contentId, null, contentListener, getPresenter(), source);
            case SINGLE:
                return variant.buildWithPair(contentId, "", contentListener, getPresenter(), source);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onRetryRequested() {
        // Detaching and clearing the held child reopens the slot, since onContentOpened attaches
        // only when currentContent is null.
        removeChild(currentContent);
        currentContent = null;
    }

    @Override
    public final void onContentShown(ContentItem contentItem) {
        tracker.trackCardImpression(contentItem);
    }

    @Override
    public final void onContentClicked(ContentItem contentItem) {
        HomePresenter home = getInteractor();
        SelectContentAction manager = new SelectContentAction(contentItem);
        // The selection is applied to the profile models through HomeStateCallback before the
        // main-thread update is launched, and only then is the tap tracked.
        home.sectionLoader.profileModels.update(new HomeStateCallback(manager));
        home.launchOnMain(new HomeUpdateData(home, null));
        tracker.trackTapOnCard(contentItem);
    }

    @Override
    public final void showHomeSection(HomeSection section) {
        getPresenter().addBindingAction(null, new HomeTitleUpdater(section));
    }

    @Override
    public final void onContentOpened(ContentDescription contentDescription) {
        EventSource source = EventSource.HOME;
        String contentId = contentDescription.getId();
        // Stays null for ordinals with no case (4 to 6, or above 8), so such content opens
        // nothing.
        Attachable fragment = null;
        CardKind kind = contentDescription.getCardKind();
        // Dispatches on the ordinal of the content type
        switch (contentDescription.getContentType().ordinal()) {
            // Example: ordinal 0 with kind PROGRAM calls buildWithId(contentId, null, ...) on a
            // new fitness factory. The kind is consulted only by the fitness, yoga and ordinal 7
            // and 8 branches, and a null kind throws NullPointerException there.
            case 0:
                switch (kind) {
                    case PROGRAM:
                        fragment = new FitnessActionHandlerFactory().buildWithId(contentId, null, contentListener, getPresenter(), source);
                        break;
                    case SINGLE:
                        fragment = new FitnessActionHandlerFactory().buildWithPair(contentId, "", contentListener, getPresenter(), source);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            case 1:
                switch (kind) {
                    case PROGRAM:
                        fragment = new YogaActionProvider().buildWithId(contentId, null, contentListener, getPresenter(), source);
                        break;
                    case SINGLE:
                        fragment = new YogaActionProvider().buildWithPair(contentId, "", contentListener, getPresenter(), source);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            case 2: {
                // The nutrition practice, built as the library builds it (its factory holds the
                // child screens and the state the inlined form named).
                fragment = new ActionScreenFactory().buildWithId(contentId, null, contentListener, getPresenter(), source);
                break;
            }
            // Audio screens ignore the card kind and report through fragmentListener instead of
            // contentListener.
            case 3:
                fragment = AudioScreens.create(contentId, fragmentListener, getPresenter(), source);
                break;
            case 7:
                fragment = createContentFragment(contentId, new PracticeViewModelVariant(0), kind);
                break;
            case 8:
                fragment = createContentFragment(contentId, new PracticeViewModelVariant(1), kind);
                break;
        }

        // A fragment built while another child is held is dropped without being attached.
        if (currentContent == null && fragment != null) {
            currentContent = fragment;
            addChild(fragment);
        }
    }

    /**
     * Implemented by the owner of this presenter to receive back and display-mode events from
     * opened practice screens.
     */
    public interface ContentListener {
        void onBack();

        void onOpen(DisplayMode displayMode);
    }
}
