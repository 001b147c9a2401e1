package audio.playback;

import app.practice.NavigationAction;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import playback.PlaybackSource;

/**
 * The player screen as the audio interactor sees it. It stands in for AudioPlaybackPresenter (out
 * of the build with the main-screens cycle: its base is the ads placement router) and does with the
 * interactor's calls what that presenter does: the shown position goes to the progress interactor
 * as the session's length (setPosition), and a stopped track saves the session's log through
 * CompletedCoroutine (the presenter's ProgressCompleteAction) before the listener's onFinished.
 * The rest it records as the screen would show it.
 */
final class RecordingPlayerView implements AudioPlaybackInteractor.PlayerView2 {
    final AudioProgressInteractor progress;
    final List<String> shown = new ArrayList<>();
    String placement;
    PlaybackSource source;
    String title;
    long duration;
    boolean playing;
    long remaining;
    double elapsedShare;
    boolean finished;

    /** progress: the session's progress interactor, or null where nothing is logged. */
    RecordingPlayerView(AudioProgressInteractor progress) {
        this.progress = progress;
    }

    @Override
    public void setProgress(long elapsedTime, double percentageElapsed) {
        remaining = elapsedTime;
        elapsedShare = percentageElapsed;
    }

    @Override
    public void setBuffering(boolean isBuffering) {
    }

    @Override
    public void showTrack(PlaybackSource trackSource, boolean isActive, Long elapsedTime, long duration,
                          String trackName, boolean locked) {
        source = trackSource;
        playing = isActive;
        title = trackName;
        this.duration = duration;
        shown.add((isActive ? "playing " : "paused ") + trackName);
    }

    @Override
    public void onPlaybackStarted() {
        shown.add("started");
    }

    @Override
    public void hideControls() {
        shown.add("controls hidden");
    }

    @Override
    public void showStopped() {
        shown.add("stopped");
        progress.launchAsync((scope, c) -> new CompletedCoroutine(progress, () -> {
            finished = true;
            return Unit.INSTANCE;
        }).run((kotlin.coroutines.Continuation) c));
    }

    @Override
    public void setPosition(long position) {
        if (progress != null) {
            progress.setLoggedDurationMs(position);
        }
    }

    @Override
    public void showPlacement(String spotId) {
        placement = spotId;
    }

    @Override
    public void detachWebpage() {
        placement = null;
    }

    @Override
    public void releasePlacement() {
        shown.add("placement released");
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onNavigationAction(NavigationAction action) {
        shown.add("navigation " + action);
    }
}
