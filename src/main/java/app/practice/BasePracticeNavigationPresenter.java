/*
 * Routes a practice flow's stages to child views. The interactor calls a show method with the
 * current action state. The presenter then records a screen name in the shared screen history,
 * asks the ChildFactory for a child, keeps it in one of five slots and attaches it. Children call
 * back into this presenter, which turns their events into next- or previous-stage actions launched
 * on the interactor, or into calls on the PresenterListener. Children that hold a presenter are
 * registered with childRouter while shown, unregistered on detach and registered again when the
 * view comes back.
 */
package app.practice;

import app.audio.events.AudioEventListener;
import app.callbacks.ActionCallbacks;
import app.content.free.ContentType;
import app.device.DisplayMode;
import app.model2.FitnessDetailsPresenter;
import app.mvp.Attachable;
import app.mvp.BasePresenter;
import app.mvp.PresenterHolder;
import app.mvp.RouterBase;
import app.progress.ProgressLogsPresenter;
import app.screen.ScreenHistory;
import app.screen.ScreenNavigator;
import app.ui.callbacks.ContentCallbacks;
import feedback3.FeedbackListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BasePracticeNavigationPresenter<T extends ActionCheck> extends RouterBase<PracticeNavigationInteractor<T>> implements PracticeNavigationInteractor.PracticeNavigationView<T>, FitnessDetailsPresenter.Listener, ContentCallbacks, ActionCallbacks, FeedbackListener, AudioEventListener, ProgressLogsPresenter.ProgressLogsView {

    /**
     * Receives attach and detach calls for the presenter of every child that is a PresenterHolder.
     */
    public final BasePresenter<?> childRouter;
    public final ChildFactory<T> childFactory;

    /**
     * Each slot is non-null while its child is shown; the show methods do nothing while their slot
     * is filled, and the hide callbacks empty it.
     */
    public Attachable primaryChild;
    public Attachable secondaryChild;
    public Attachable tertiaryChild;
    public Attachable feedbackChild;
    public Attachable helperChild;
    /**
     * Null until the first setScreen, which uses it to decide between pushing and replacing.
     */
    public String currentScreen;
    public final ScreenNavigator screenHistory;
    public final PresenterListener listener;
    public final ScreenNames screenNames;

    /**
     * Screen names for four of the slots; the feedback slot always uses the fixed name "Feedback".
     */
    public interface ScreenNames {

        String primaryScreen();

        String tertiaryScreen();

        String secondaryScreen();

        String helperScreen();
    }

    /**
     * Only listener is checked for null; the history is always the shared ScreenHistory instance.
     */
    public BasePracticeNavigationPresenter(final PresenterListener listener, final BasePresenter<?> childRouter, final ChildFactory<T> childFactory, final ScreenNames screenNames) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.childRouter = childRouter;
        this.childFactory = childFactory;
        this.screenNames = screenNames;
        this.screenHistory = ScreenHistory.instance;
    }

    @Override
    public final void showStageStart(final T actionState) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        // Unlike the other show methods, this one attaches the child without a null check, so
        // createTertiary must return a child; addChild throws on null.
        if (this.tertiaryChild == null) {
            this.setScreen(this.screenNames.tertiaryScreen());
            // This presenter is passed twice, once as the ContentCallbacks and once as the
            // ProgressLogsView.
            this.tertiaryChild = this.childFactory.createTertiary(actionState, this, this);
            this.addChild(this.tertiaryChild);
        }
    }

    @Override
    public final void showStageComplete(final T actionState) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        if (this.primaryChild == null) {
            // The screen is recorded before the child is built. If the factory returns null, the
            // slot stays empty and a later call tries again; while that name is still on top, the
            // repeated replace changes nothing and reports nothing.
            this.setScreen(this.screenNames.primaryScreen());
            this.primaryChild = this.childFactory.createPrimary(actionState, this);
            if (this.primaryChild != null) {
                this.addChild(this.primaryChild);
            }
        }
    }

    @Override
    public final void showStageCancel(final T actionState) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        if (this.secondaryChild == null) {
            this.setScreen(this.screenNames.secondaryScreen());
            this.secondaryChild = this.childFactory.createSecondary(actionState, this);
            if (this.secondaryChild != null) {
                this.addChild(this.secondaryChild);
            }
        }
    }

    @Override
    public final void showStageError(final T actionState) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        if (this.helperChild == null) {
            this.setScreen(this.screenNames.helperScreen());
            this.helperChild = this.childFactory.createHelper(actionState, this);
            if (this.helperChild != null) {
                this.addChild(this.helperChild);
            }
        }
    }

    @Override
    public final void showPreviousStage(final T actionState) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        if (this.feedbackChild == null) {
            this.setScreen("Feedback");
            this.feedbackChild = this.childFactory.createFeedback(actionState, this);
            if (this.feedbackChild != null) {
                this.addChild(this.feedbackChild);
            }
        }
    }

    @Override
    public final void showHint(final ContentType contentType) {
        // Hint children go into no slot, so none of the hide callbacks here removes them.
        this.addChild(navigation.LazyFactory.create(contentType));
    }

    /** These callbacks each hide one slot. */
    @Override
    public final void hideHelper() {
        hideHelperChild();
    }

    @Override
    public final void hidePrimary() {
        hidePrimaryChild();
    }

    @Override
    public final void hidePreviousStage() {
        // The previous-stage slot is feedbackChild; hideStageStart below empties tertiaryChild.
        hidePreviousStageChild();
    }

    @Override
    public final void hideStageStart() {
        hideStageStartChild();
    }

    @Override
    public final void hideSecondary() {
        hideSecondaryChild();
    }

    @Override
    public final void onClose() {
        // onClose, onFeedbackDismissed, the no-argument onEvent, onSecondary and onDismiss all
        // launch NextStageAction; onPrimary, onRetry and primaryScreen launch PreviousStageAction.
        final PracticeNavigationInteractor<T> interactor = this.getInteractor();
        interactor.launchAsync(new NextStageAction(interactor, null));
    }

    @Override
    public final void onFeedbackDismissed() {
        final PracticeNavigationInteractor<T> interactor = this.getInteractor();
        interactor.launchAsync(new NextStageAction(interactor, null));
    }

    @Override
    public final void onViewAlive() {
        // Re-registers the presenters of the already attached children
        final class AttachChildFunction extends Lambda implements Function1 {
            AttachChildFunction() {
                super(1);
            }

            @Override
            public final Object invoke(final Object o) {
                final Attachable child = (Attachable) o;
                Intrinsics.checkNotNullParameter(child, "child");
                if (child instanceof PresenterHolder) {
                    BasePracticeNavigationPresenter.this.childRouter.attachChild(((PresenterHolder) child).getPresenter());
                }
                return Unit.INSTANCE;
            }
        }
        // Registration runs over every child still in the list before super.onViewAlive, undoing
        // the unregistering done in detach.
        this.forEachChild(new AttachChildFunction());
        super.onViewAlive();
    }

    @Override
    public final void onBack() {
        this.listener.onBack();
    }

    @Override
    public final void onEvent(final DisplayMode event) {
        this.listener.onOpen(event);
    }

    @Override
    public final void onPrimary() {
        final PracticeNavigationInteractor<T> interactor = this.getInteractor();
        interactor.launchAsync(new PreviousStageAction(interactor, null));
    }

    @Override
    public final void onEvent() {
        final PracticeNavigationInteractor<T> interactor = this.getInteractor();
        interactor.launchAsync(new NextStageAction(interactor, null));
    }

    @Override
    public final void onSecondary() {
        final PracticeNavigationInteractor<T> interactor = this.getInteractor();
        interactor.launchAsync(new NextStageAction(interactor, null));
    }

    @Override
    public final void onRetry() {
        final PracticeNavigationInteractor<T> interactor = this.getInteractor();
        interactor.launchAsync(new PreviousStageAction(interactor, null));
    }

    @Override
    public final void onDismiss() {
        final PracticeNavigationInteractor<T> interactor = this.getInteractor();
        interactor.launchAsync(new NextStageAction(interactor, null));
    }

    @Override
    public final void primaryScreen() {
        final PracticeNavigationInteractor<T> interactor = this.getInteractor();
        interactor.launchAsync(new PreviousStageAction(interactor, null));
    }

    @Override
    public final void onLogsSaved() {
        this.getInteractor().setHasPendingHint(true);
    }

    @Override
    public final void onNetworkChanged() {
        this.getInteractor().setCanGoBack(true);
    }

    @Override
    public final void dismissDialogs() {
        // ScreenHistory.remove pops only if this name is on top. currentScreen keeps its value, so
        // a later setScreen replaces the top entry instead of pushing.
        if (this.currentScreen != null) {
            this.screenHistory.remove(this.currentScreen);
        }
        this.listener.onClose();
    }

    public final void setScreen(final String screen) {
        // The first screen is pushed and each later one replaces the top entry. Showing primary
        // then secondary, for example, pushes primaryScreen() and then replaces it with
        // secondaryScreen(), leaving one entry for this presenter.
        if (this.currentScreen == null) {
            this.screenHistory.push(screen);
        } else {
            this.screenHistory.replace(screen);
        }
        this.currentScreen = screen;
    }

    public final void addChild(final Attachable child) {
        Intrinsics.checkNotNullParameter(child, "child");
        // The child's presenter is registered before the child is listed and attached.
        if (child instanceof PresenterHolder) {
            this.childRouter.attachChild(((PresenterHolder) child).getPresenter());
        }
        this.children.add(child);
        child.attach();
    }

    private void removeChild(final Attachable attachable) {
        // A null slot is a no-op: nothing is removed, and null also fails the instanceof check
        // below.
        if (attachable != null) {
            this.children.remove(attachable);
            attachable.detach();
        }
        if (attachable instanceof PresenterHolder) {
            this.childRouter.detachChild(((PresenterHolder) attachable).getPresenter());
        }
    }

    private void hidePrimaryChild() {
        this.removeChild(this.primaryChild);
        this.primaryChild = null;
    }

    private void hideSecondaryChild() {
        this.removeChild(this.secondaryChild);
        this.secondaryChild = null;
    }

    private void hideStageStartChild() {
        this.removeChild(this.tertiaryChild);
        this.tertiaryChild = null;
    }

    private void hidePreviousStageChild() {
        this.removeChild(this.feedbackChild);
        this.feedbackChild = null;
    }

    private void hideHelperChild() {
        this.removeChild(this.helperChild);
        this.helperChild = null;
    }

    @Override
    public final void detach() {
        // Only the child presenters are unregistered; this method leaves the children list as it
        // is, so onViewAlive can register them again.
        super.detach();
        // Unregisters the presenters of the attached children
        final class DetachChildFunction extends Lambda implements Function1 {
            DetachChildFunction() {
                super(1);
            }

            @Override
            public final Object invoke(final Object o) {
                final Attachable child = (Attachable) o;
                Intrinsics.checkNotNullParameter(child, "child");
                if (child instanceof PresenterHolder) {
                    BasePracticeNavigationPresenter.this.childRouter.detachChild(((PresenterHolder) child).getPresenter());
                }
                return Unit.INSTANCE;
            }
        }
        this.forEachChild(new DetachChildFunction());
    }

    public interface PresenterListener {

        void onBack();

        void onClose();

        void onOpen(DisplayMode displayMode);
    }

    /**
     * Builds the child for each slot and passes this presenter as its callbacks; every method
     * except createTertiary may return null to show nothing.
     */
    public interface ChildFactory<T extends ActionCheck> {

        Attachable createFeedback(T actionState, FeedbackListener onClose);

        Attachable createTertiary(T actionState, ContentCallbacks onClose, ProgressLogsPresenter.ProgressLogsView onStageStartClick);

        Attachable createHelper(T actionState, AudioEventListener builder);

        Attachable createPrimary(T actionState, FitnessDetailsPresenter.Listener onSecondary);

        Attachable createSecondary(T actionState, ActionCallbacks builder);
    }
}
