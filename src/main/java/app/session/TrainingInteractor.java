/*
 * Drives a training session screen. It loads a PhaseTimeline through a Loader, keeps the session's
 * TrainingState in a StateSource, and tells a TrainingView what to show. Every state change goes
 * through changeState, which copies the state into StateHolder, applies a Function1 action, and
 * calls onStateUpdated only when the result differs from the copy. onStateUpdated renders the
 * current step's item, and updatePlaybackPosition refreshes progress as positions arrive. start
 * begins loading and lifecycle listening; stop sets detached, after which changeState only logs.
 */
package app.session;

import android.util.Log;

import app.install.LifecycleObservers;

import app.mvp.BackPressable;
import app.mvp.BaseInteractor;

import app.network.DisposeNetworkObserver;
import app.network.Loader;

import app.practice.NavigationAction;
import app.practice.PracticeNavigator;

import app.storage.JsonUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import login.CommonUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import playback.PlaybackSource;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.NonCancellable;

public final class TrainingInteractor extends BaseInteractor implements BackPressable {
    public final TrainingView view;
    public final Loader<PhaseTimeline> loader;
    public final StateSource stateSource;
    public final LifecycleObservers appStateRegistry;
    /**
     * Null until the first load result arrives, which is what lets start trigger a load;
     * afterwards it holds the last stage the loader reported.
     */
    public LoadState loadState;
    /**
     * Set from each load result and null until a Success arrives; the action classes and
     * onStateUpdated treat null as not ready.
     */
    public PhaseTimeline model;
    /**
     * Last state given to onStateUpdated. It is re-rendered after each load result, and
     * updatePlaybackPosition does nothing while it is null.
     */
    public TrainingState currentState;
    /**
     * Set by stop and never cleared here, so a stopped interactor ignores later changeState calls
     * and only hides the loader on render.
     */
    public boolean detached;
    /**
     * Only read in this class, as the value passed to setKeepScreenOn.
     */
    public boolean paused;
    public final AppStateHandler appStateListener;
    /**
     * Turns true at the first non-rest item shown, so onFirstSegment fires once per interactor.
     */
    public boolean firstSegmentStarted;
    /**
     * Step most recently handled by onStateUpdated, used to detect step changes; null until the
     * first render with a loaded model.
     */
    public Integer lastStep;
    /**
     * Step that TogglePlayingAction jumps to on the next toggle; it is assigned from outside this
     * class.
     */
    public Integer pendingStep;
    /**
     * Copy of the state taken before each action and compared afterwards to skip renders that
     * would change nothing.
     */
    public final StateHolder stateHolder;
    /**
     * Invoked to get the log tag for each message here.
     */
    public final ElapsedTimeTitle tagProvider;

    /**
     * Applies action to the session state through stateSource.observe, passing RecordSnapshot as
     * the update and NotifyIfChanged as the after-update callback. RecordSnapshot copies all five
     * fields into the shared snapshot and then runs the action, and NotifyIfChanged compares the
     * result. For example, SetPlayingAction(true) on a state that is already playing leaves it
     * equal to the snapshot, so only a verbose log is written. Once detached, only the debug log
     * runs.
     */
    public final void changeState(Function1 action) {
        String tag = (String) tagProvider.invoke();
        String msg = "changeState" + (detached ? " | " + "COMPLETED" : "");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        if (!detached) {
            // Remembers the state as it was before the action changes it
            final class RecordSnapshot extends Lambda implements Function1 {
                RecordSnapshot() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    TrainingState it = (TrainingState) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    StateHolder holder = stateHolder;
                    // getValue creates the snapshot on first use and sets holder.initialized, so
                    // the copy is filled before any comparison.
                    StateHolder.Snapshot snapshot = (StateHolder.Snapshot) holder.state.getValue();
                    snapshot.playing = it.isPlaying();
                    snapshot.paused = it.isPaused();
                    snapshot.step = it.getStep();
                    snapshot.position = it.getPosition();
                    snapshot.selection = it.getSelection();
                    // The action runs after the copy is made, so the snapshot keeps the pre-action
                    // values.
                    action.invoke(it);
                    return Unit.INSTANCE;
                }
            }
            // Reports the new state only if the action changed something
            final class NotifyIfChanged extends Lambda implements Function1 {
                NotifyIfChanged() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    TrainingState it = (TrainingState) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    StateHolder holder = stateHolder;
                    // An uninitialized holder short-circuits to a render without touching the lazy
                    // value. Otherwise Snapshot.equals decides by playing, paused, step, position
                    // and selection.
                    if (!holder.initialized || !Intrinsics.areEqual(holder.state.getValue(), it)) {
                        onStateUpdated(TrainingInteractor.this, it);
                    } else {
                        String logTag = (String) tagProvider.invoke();
                        Intrinsics.checkNotNullParameter(logTag, "tag");
                        Log.v(logTag, "changeState: nothing's changed");
                    }
                    return Unit.INSTANCE;
                }
            }
            stateSource.observe(new RecordSnapshot(), new NotifyIfChanged());
        }
    }

    /**
     * Records a loader stage and its timeline. model is overwritten even with null, so a Loading
     * or Error result after a Success drops the loaded timeline. When a timeline is given, the
     * view receives its total duration as the position with no remaining time; the load state is
     * always shown.
     */
    public final void updateModelLoadState(LoadState state, PhaseTimeline timeline) {
        String tag = (String) tagProvider.invoke();
        String msg = "onModelLoadingStateUpdated: " + state + " (was " + loadState + "), " + (timeline != null ? JsonUtils.identityString(timeline) : null);
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        loadState = state;
        model = timeline;
        if (timeline != null) {
            view.setPosition(timeline.totalDuration, null);
        }
        view.showLoadState(state);
    }

    /**
     * Renders a state on the view. It is called by changeState when the state changed, after each
     * load result, and from the attach coroutine. A detached interactor only hides the loader. A
     * finished state runs ResetProgressAction through changeState, which can call back here.
     * Otherwise nothing happens until the model is loaded, an out-of-range step shows an
     * unrecoverable failure, and a valid item updates navigation, phase animation, the segment and
     * the selection.
     */
    public static void onStateUpdated(
            TrainingInteractor trainingInteractor,
            TrainingState state
    ) {

        String tag = (String) trainingInteractor.tagProvider.invoke();
        String msg = "onStateUpdated" + (trainingInteractor.detached ? " | COMPLETED" : "") + "";
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        if (trainingInteractor.detached) {
            trainingInteractor.view.setLoaderVisible(false);
            return;
        }
        trainingInteractor.currentState = state;
        if (state.isFinished()) {
            trainingInteractor.changeState(ResetProgressAction.INSTANCE);
        } else {
            PhaseTimeline timeline = trainingInteractor.model;
            if (timeline == null) {
                return;
            }
            int step = state.getStep();
            PhaseModel item = (PhaseModel) CollectionsKt.getOrNull(timeline.items, step);
            Integer num = trainingInteractor.lastStep;
            // num != step unboxes num, so values are compared. A null lastStep counts as a change,
            // so the first render resets progress.
            boolean stepChanged = num == null || num != step;
            // Recorded before the item check, so an out-of-range step still becomes the last step.
            trainingInteractor.lastStep = step;
            if (item == null) {
                trainingInteractor.view.showLoadState(LoadState.UNRECOVERABLE_FAILURE);
                return;
            }

            trainingInteractor.view.setLoaderVisible(true);
            boolean isRest = item instanceof RestSegment;
            // onFirstSegment fires only for the first non-rest item, even when rests come before
            // it.
            if (!isRest && !trainingInteractor.firstSegmentStarted) {
                trainingInteractor.firstSegmentStarted = true;
                trainingInteractor.view.onFirstSegment();
            }
            // item.step indexes phases, not items. With 5 phases, i = 0 disables previous and
            // enables next, and i = 4 disables next.
            int i = item.step;
            int phases = timeline.phases.length;
            int totalPhases = phases - 1;
            trainingInteractor.view.setPrevNextEnabled(
                    i > 0,
                    i < totalPhases
            );
            trainingInteractor.view.setModel(
                    i,
                    timeline.phases,
                    timeline.itemCount,
                    timeline.totalDuration
            );
            // On a new step, earlier phases animate to 1.0 and later ones to 0.0. For example, at
            // i = 2 of 5, phases 0..1 fill and 3..4 empty, while phase i itself is left to
            // updateProgress.
            if (stepChanged) {
                trainingInteractor.view.animateSegments(
                        0,
                        i - 1,
                        1.0
                );
                trainingInteractor.view.animateSegments(
                        i + 1,
                        totalPhases,
                        0.0
                );
                if (stepChanged) {
                    // Starts the new item's progress at position 0.
                    trainingInteractor.updateProgress(
                            item,
                            0L
                    );
                }
            }
            // The last argument is true for non-rest items and false for rests.
            trainingInteractor.view.showSegment(
                    item.source,
                    state.isPlaying(),
                    state.getPosition(),
                    !isRest
            );
            // A set selection goes to the navigator; with no selection, onFinish is called on
            // every such render.
            NavigationAction nextAction = state.getSelection();
            if (nextAction != null) {
                trainingInteractor.view.onNavigationAction(nextAction);
            } else {
                trainingInteractor.view.onFinish();
            }
        }
        // Reached for finished states and fully rendered ones, not on the early returns.
        trainingInteractor.view.setKeepScreenOn(trainingInteractor.paused);
    }

    /**
     * Shows progress at positionMs into a segment. For a non-rest segment with durationMs 30000 at
     * 12000, progress is 0.4, 18000 ms remain and the absolute position is startMs + 18000. A rest
     * instead keeps startMs as the position, shows zero progress and a whole-second countdown: at
     * 1200 of 5000, 3800 ms gives ceil(3.8) = 4 seconds.
     */
    public final void updateProgress(PhaseModel segment, long positionMs) {
        long duration = segment.durationMs;
        if (!(segment instanceof RestSegment)) {
            // A duration of zero or less gives progress 0.0 rather than a division result.
            double progress = duration > 0 ? (double) positionMs / duration : 0.0;
            long absPosition = segment.startMs + (duration - positionMs);
            view.setPosition(
                    absPosition,
                    duration - positionMs
            );
            view.updateSegmentProgress(
                    segment.step,
                    progress,
                    duration - positionMs,
                    (Integer) null
            );
        } else {
            long startPosition = segment.startMs;
            // Dividing by 1000.0F keeps the fraction, so ceil rounds partial seconds up; positions
            // past the duration give zero or negative counts.
            int secondsRemaining = (int) (float) Math.ceil((duration - positionMs) / 1000.0F);
            long positionMsRemaining = duration - positionMs;
            view.setPosition(
                    startPosition,
                    positionMsRemaining
            );
            view.updateSegmentProgress(
                    segment.step,
                    0.0,
                    0L,
                    secondsRemaining
            );
        }
    }

    /**
     * Passes NavigationAction.BACK to SetTargetAction through changeState and returns true, so the
     * press is consumed here.
     */
    @Override
    public final boolean onBackPressed() {
        changeState(new SetTargetAction(NavigationAction.BACK));
        view.setKeepScreenOn(paused);
        return true;
    }

    /**
     * Runs on attach. A load starts only while loadState is null, which stays so until the first
     * result arrives. The first attach also renders the stored state through a coroutine, and
     * every attach registers for lifecycle changes.
     */
    @Override
    public final void start() {
        if (loadState == null) {
            final class LoadResultHandler extends Lambda implements Function1 {
                public LoadResultHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    Loader.LoadResult result = (Loader.LoadResult) obj;
                    Intrinsics.checkNotNullParameter(result, "it");
                    // Loading maps to SLOW_PROGRESS when a spinner is requested and to IN_PROGRESS
                    // otherwise. A retryable Error maps to NETWORK_FAILURE and any other Error to
                    // UNRECOVERABLE_FAILURE, while Success passes its timeline with NONE. Any
                    // other result type changes nothing but is still re-rendered below.
                    if (result instanceof Loader.LoadResult.Loading) {
                        updateModelLoadState(
                                ((Loader.LoadResult.Loading) result).getShowSpinner() ? LoadState.SLOW_PROGRESS : LoadState.IN_PROGRESS,
                                null
                        );
                    } else if (result instanceof Loader.LoadResult.Error) {
                        updateModelLoadState(
                                ((Loader.LoadResult.Error) result).getRetryable() ? LoadState.NETWORK_FAILURE : LoadState.UNRECOVERABLE_FAILURE,
                                null
                        );
                    } else if (result instanceof Loader.LoadResult.Success) {
                        updateModelLoadState(
                                LoadState.NONE,
                                (PhaseTimeline) ((Loader.LoadResult.Success) result).getData()
                        );
                    }
                    // Re-renders the last state so the view reflects the new model; skipped when
                    // no state has been rendered yet.
                    TrainingState state = TrainingInteractor.this.currentState;
                    if (state != null) {
                        onStateUpdated(TrainingInteractor.this, state);
                    }
                    return Unit.INSTANCE;
                }
            }
            loader.load(new LoadResultHandler());
        }
        // Only before any render: the loader is hidden, and the coroutine then renders the stored
        // state.
        if (currentState == null) {
            view.setLoaderVisible(false);
            @DebugMetadata(c = "verv.health.fitness.workout.weight.loss.common.physicalpractice.training.TrainingInteractor$onAttach$2", f = "TrainingInteractor.kt", l = {}, m = "invokeSuspend")
            final class OnAttachCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                public OnAttachCoroutine(Continuation<? super OnAttachCoroutine> object) {
                    super(
                            2,
                            (Continuation) object
                    );
                }

                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new OnAttachCoroutine((Continuation) continuation);
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    return ((OnAttachCoroutine) (Object) create(
                            (CoroutineScope) scope,
                            (Continuation) continuation
                    )).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    CommonUtils.throwOnFailure(obj);
                    // A stored position is cleared through changeState, which renders because the
                    // position differs from the snapshot; otherwise the stored state is rendered
                    // directly.
                    if (stateSource.getState().getPosition() != null) {
                        changeState(ClearPositionAction.INSTANCE);
                        return Unit.INSTANCE;
                    }
                    onStateUpdated(TrainingInteractor.this, stateSource.getState());
                    return Unit.INSTANCE;
                }
            }
            launchAsync(new OnAttachCoroutine(null));
        }
        appStateRegistry.getClass();
        // From here, lifecycle changes reach changeState as AppStateUpdate actions.
        LifecycleObservers.register(appStateListener);
    }

    /**
     * Tears down in order: stop lifecycle events, mark the interactor detached, remove any network
     * retry observer, and cancel the loader. It then resets the state through stateSource
     * directly, with NoOpAction as the after-update callback, so the reset is not rendered.
     */
    @Override
    public final void stop() {
        String tag = (String) tagProvider.invoke();
        Intrinsics.checkNotNullParameter(tag, "tag");
        Log.d(tag, "onDetach");
        LifecycleObservers lifecycleObservers = appStateRegistry;
        AppStateHandler listener = appStateListener;
        lifecycleObservers.getClass();
        LifecycleObservers.unregister(listener);
        detached = true;
        Loader<PhaseTimeline> loader = this.loader;
        DisposeNetworkObserver observer = loader.retryJob;
        if (observer != null) {
            loader.networkMonitor.removeObserver(observer);
        }
        loader.cancel();
        stateSource.observe(ResetAction.INSTANCE, NoOpAction.INSTANCE);
        super.stop();
    }

    /**
     * Surface the interactor draws on; it also navigates, as a PracticeNavigator.
     */
    public interface TrainingView extends PracticeNavigator {
        void setModel(int step, VideoFrame[] items, int itemCount, long totalDuration);

        /**
         * Receives the current item, the position within it and the timeline's total duration.
         */
        void updatePlayback(PhaseModel segment, long pos, long duration);

        /**
         * secondsRemaining is null for exercises and a whole-second countdown for rests.
         */
        void updateSegmentProgress(int step, double progress, long remainingMs, Integer secondsRemaining);

        /**
         * remainingMs is null when only the timeline total is shown, as in updateModelLoadState.
         */
        void setPosition(long absPosition, Long remainingMs);

        void showSegment(PlaybackSource source, boolean playing, Long position, boolean forward);

        void showLoadState(LoadState state);

        void setLoaderVisible(boolean visible);

        void setPrevNextEnabled(boolean hasPrevious, boolean hasNext);

        void animateSegments(int from, int to, double value);

        void onFirstSegment();

        void setKeepScreenOn(boolean keepScreenOn);

        void setBusy(boolean busy);

        void setPlaying2(boolean isPlaying);
    }

    /**
     * The presenter serves as the view, and the lifecycle handler, state holder and tag provider
     * are all bound to this instance.
     */
    public TrainingInteractor(PlaybackPresenter playbackPresenter, Loader loader, StateSourceImpl stateSource, LifecycleObservers appStateRegistry) {
        this.view = playbackPresenter;
        this.loader = loader;
        this.stateSource = stateSource;
        this.appStateRegistry = appStateRegistry;
        this.appStateListener = new AppStateHandler(this);
        this.stateHolder = new StateHolder();
        this.tagProvider = new ElapsedTimeTitle(this);
    }

    /**
     * getState reads the current state. observe takes an update to apply and a callback run with
     * the result, which is how changeState and stop use it.
     */
    public interface StateSource {
        TrainingState getState();

        void observe(Function1<? super TrainingState, Unit> function1, Function1<? super TrainingState, Unit> function12);
    }

    /**
     * Handles the player's position within the current item, treating a null position as 0. It
     * needs a rendered state and a loaded model containing that step; otherwise it only logs.
     * Progress goes through updateProgress, and the view also receives the item, the position and
     * the timeline total.
     */
    public final void updatePlaybackPosition(Long position) {
        String msg = "onPlaybackPositionUpdated: " + position;
        String tag = (String) this.tagProvider.invoke();
        Intrinsics.checkNotNullParameter(
                tag,
                "tag"
        );
        Intrinsics.checkNotNullParameter(
                msg,
                "msg"
        );
        Log.d(
                tag,
                msg
        );
        TrainingState last = this.currentState;
        if (last == null) {
            return;
        }
        int step = last.getStep();
        PhaseTimeline timeline = this.model;
        PhaseModel item;
        if (timeline != null && (item = (PhaseModel) CollectionsKt.getOrNull(timeline.items, step)) != null) {
            long positionMs = position != null ? position.longValue() : 0L;
            updateProgress(
                    item,
                    positionMs
            );
            this.view.updatePlayback(
                    item,
                    positionMs,
                    timeline.totalDuration
            );
        }
    }
}
