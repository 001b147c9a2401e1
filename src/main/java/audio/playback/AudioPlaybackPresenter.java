/*
 * Bridges the audio practice screen and its playback interactor. View callbacks such as play,
 * seek, close and navigation become controller updates or coroutines on the
 * AudioPlaybackInteractor, and the interactor calls back through PlayerView2 to refresh the
 * fragment and the progress component. A single PresenterPlaybackState is changed in place and
 * handed to PlaybackStateBinder on each view update. At most one navigation child task is attached
 * at a time, and onFinish detaches it so a later action can attach another. End of playback
 * reaches the PresenterListener through the progress interactor.
 */
package audio.playback;

import ads.interactor.PlacementPresenter;
import component.AudioProgressComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import playback.PlaybackSource;
import app.practice.NavigationAction;
import dialog.ActionHandler;
import app.session.PendingTask;

public final class AudioPlaybackPresenter extends PlacementPresenter<AudioPlaybackInteractor, PracticeAudioFragment> implements AudioPlaybackInteractor.PlayerView2, PracticeAudioFragment.Callbacks {
    /**
     * Child task for the current navigation action. It is null when none is attached, which is the
     * only time onNavigationAction creates one.
     */
    public PendingTask playbackSubscription;
    public final AudioProgressComponent interactor3;
    public final PresenterListener listener3;
    /**
     * Shared, mutable snapshot given to the view; the same instance is passed on every update.
     */
    public final PresenterPlaybackState state;
    /**
     * Optional; when it is null, the navigation task is created with a null handler.
     */
    public final Function1<NavigationAction, ActionHandler> titleFormatter;

    public interface PresenterListener {
        void onFinished();

        void onNextRequested();
    }

    /**
     * The getter names do not match the fields they read: isBuffering reads playing, isPlaying
     * reads seekable and isReady reads paused. Any writer must set the field that the binder's
     * getter reads.
     */
    public static final class PresenterPlaybackState implements PracticeAudioFragment.Source {
        public boolean paused;
        public boolean playing;
        public boolean seekable;
        public Long position;
        public PlaybackSource source;
        public String title;
        public long duration;

        @Override
        public long getDuration() {
            return this.duration;
        }

        @Override
        public Long getPosition() {
            return this.position;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public boolean isBuffering() {
            return this.playing;
        }

        @Override
        public PlaybackSource getPlaybackState() {
            return this.source;
        }

        @Override
        public boolean isPlaying() {
            return this.seekable;
        }

        @Override
        public boolean isReady() {
            return this.paused;
        }
    }

    public AudioPlaybackPresenter(PresenterListener presenterListener, AudioProgressComponent interactor3, Function1 function1) {
        Intrinsics.checkNotNullParameter(presenterListener, "listener");
        this.listener3 = presenterListener;
        this.interactor3 = interactor3;
        this.titleFormatter = function1;
        this.state = new PresenterPlaybackState();
    }

    /** The player's view (the presenter part of this router). */
    public final PracticeAudioFragment getView() {
        return getPresenter();
    }

    @Override
    public void onPlayClicked() {
        AudioPlaybackInteractor interactor = getInteractor();
        // The toggle decision is made inside updateState against the current controller, not here.
        interactor.updateState(new PlaybackToggleHandler(interactor));
    }

    @Override
    public void onDurationChanged(Long duration) {
        AudioPlaybackInteractor interactor = getInteractor();
        interactor.updateState(new SetPositionUpdater(duration));
        interactor.view.hideControls();
    }

    @Override
    public void onNavigationAction(NavigationAction trainingAction) {
        PendingTask childSubscription;
        // This guard stops a second action from attaching another task until onFinish clears the
        // field.
        if (this.playbackSubscription == null) {
            Function1<NavigationAction, ActionHandler> function1 = this.titleFormatter;
            PendingTask.Listener listener = new PendingTask.Listener() {
                @Override
                public void onStart() {
                    AudioPlaybackInteractor interactor = AudioPlaybackPresenter.this.getInteractor();
                    // onStart clears the session before the completion coroutine runs, and onStop
                    // also clears it, so the session is null after either path.
                    interactor.updateState(ResetTrackState.INSTANCE);
                    interactor.launchOnMain(new CompletePlaybackAction(interactor, null));
                }

                @Override
                public void onStop() {
                    AudioPlaybackPresenter.this.getInteractor().updateState(ClearTrackStateUpdater.INSTANCE);
                }
            };
            ActionHandler invoke = function1 != null ? function1.invoke(trainingAction) : null;
            childSubscription = app.session.TaskFactory.INSTANCE.create(listener, invoke);
            addChild(childSubscription);
            this.playbackSubscription = childSubscription;
        }
    }

    @Override
    public void onPlaybackStarted() {
        this.listener3.onNextRequested();
    }

    @Override
    public void onCloseClicked() {
        AudioPlaybackInteractor interactor = getInteractor();
        // The controller is stopped and given the FINISH action before the coroutine hides the
        // controls.
        interactor.updateState(new FinishStateUpdater(NavigationAction.FINISH));
        interactor.launchAsync(new CloseTrackAction(interactor, null));
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        ((AudioPlaybackInteractor) getInteractor()).updateState(new SetPlayingStateUpdater(isPlaying));
    }

    @Override
    public void onPositionUpdated(Long position) {
        getInteractor().onPlaybackPositionUpdated(position);
    }

    @Override
    public void onSeek(Long position) {
        AudioPlaybackInteractor interactor = getInteractor();
        // A seek reports the new position, stops running, then runs the same completion coroutine
        // that a task start uses.
        interactor.onPlaybackPositionUpdated(position);
        interactor.updateState(ResetPlayingFlag.INSTANCE);
        interactor.launchOnMain(new CompletePlaybackAction(interactor, null));
    }

    @Override
    public void onFinish() {
        // The task is detached before the field is nulled, so the task removed is the one that was
        // attached.
        removeChild(this.playbackSubscription);
        this.playbackSubscription = null;
    }

    @Override
    public void setBuffering(boolean isBuffering) {
        // The value is written into paused, which isReady returns, so the binder shows the touch
        // interceptor while this flag is false.
        this.state.paused = isBuffering;
        PracticeAudioFragment view = getView();
        PresenterPlaybackState state = this.state;
        Intrinsics.checkNotNullParameter(state, "state");
        view.update("state", new PlaybackStateBinder(state, view));
    }

    @Override
    public void hideControls() {
        // Both progress methods reach the component's interactor and cast it to
        // AudioProgressInteractor.
        AudioProgressInteractor audioProgressInteractor = (AudioProgressInteractor) this.interactor3.getInteractor();
        audioProgressInteractor.launchAsync(new HideControlsAction(audioProgressInteractor, null));
    }

    @Override
    public void setPosition(long position) {
        ((AudioProgressInteractor) this.interactor3.getInteractor()).setLoggedDurationMs(position);
    }

    @Override
    public void setProgress(long position, double progress) {
        PracticeAudioFragment view = getView();
        // The progress is narrowed from double to float for the view update.
        view.update("progress", new ProgressTextUpdater(view, Long.valueOf(position), (float) progress));
    }

    @Override
    public void showStopped() {
        AudioProgressComponent audioProgressComponent = this.interactor3;
        // A local callback handed to the progress coroutine; invoking it reports completion to the
        // listener.
        final class FinishedCallback extends Lambda implements Function0 {
            FinishedCallback() {
                super(0);
            }

            @Override 
            public Object invoke() {
                AudioPlaybackPresenter.this.listener3.onFinished();
                return Unit.INSTANCE;
            }
        }
        FinishedCallback finishedCallback = new FinishedCallback();
        AudioProgressInteractor audioProgressInteractor = (AudioProgressInteractor) audioProgressComponent.getInteractor();
        audioProgressInteractor.launchAsync(new ProgressCompleteAction(audioProgressInteractor, finishedCallback, null));
    }

    @Override
    public void showTrack(PlaybackSource playbackSource, boolean isPlaying, Long position, long duration, String title, boolean isStarted) {
        Intrinsics.checkNotNullParameter(playbackSource, "playbackSource");
        Intrinsics.checkNotNullParameter(title, "title");
        PresenterPlaybackState presenterPlaybackState = this.state;
        AudioPlaybackPresenter audioPlaybackPresenter = this;
        // Field mapping matters here: isPlaying lands in playing, which isBuffering reads, and
        // isStarted lands in seekable, which isPlaying reads. Together they drive play or pause
        // and the service start in PlaybackStateBinder.
        presenterPlaybackState.duration = duration;
        audioPlaybackPresenter.state.position = position;
        audioPlaybackPresenter.state.playing = isPlaying;
        audioPlaybackPresenter.state.source = playbackSource;
        audioPlaybackPresenter.state.title = title;
        audioPlaybackPresenter.state.seekable = isStarted;
        PracticeAudioFragment view = audioPlaybackPresenter.getView();
        PresenterPlaybackState presenterPlaybackState2 = audioPlaybackPresenter.state;
        Intrinsics.checkNotNullParameter(presenterPlaybackState2, "state");
        view.update("state", new PlaybackStateBinder(presenterPlaybackState2, view));
    }
}
