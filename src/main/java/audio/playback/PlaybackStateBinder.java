/*
 * Applies a presenter playback snapshot to the screen's view binding and to the fragment's player.
 * It sets the touch interceptor, the progress bar title and the animation length. When both a
 * player and a source exist, it chooses play or pause, seeks to any known position, and starts or
 * stops AudioService. The fragment's isSeeking flag records whether a start command was sent, so
 * each start or stop goes out once per change.
 */
package audio.playback;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.viewbinding.PracticeAudioBinding;
import playback.PlaybackPlayer;
import playback.PlaybackSource;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.player.AudioService;
import verv.health.fitness.workout.weight.loss.common.ui.view.CircularTitledProgressBar;

public final class PlaybackStateBinder extends Lambda implements Function1 {
    public final PracticeAudioFragment.Source $presenterState;
    public final PracticeAudioFragment this$0;

    public PlaybackStateBinder(AudioPlaybackPresenter.PresenterPlaybackState state, PracticeAudioFragment presenter) {
        super(1);
        this.$presenterState = state;
        this.this$0 = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView;
        PracticeAudioBinding audioPlayerBinding = (PracticeAudioBinding) obj;
        Intrinsics.checkNotNullParameter(audioPlayerBinding, "viewBinding");
        int i = 0;
        // The interceptor is visible (0) when isReady is false and gone (8) when it is true;
        // isReady returns the presenter's paused field.
        audioPlayerBinding.touchInterceptorView.setVisibility(this.$presenterState.isReady() ^ true ? 0 : 8);
        CircularTitledProgressBar titledProgressBar = audioPlayerBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(titledProgressBar, "viewBinding.progressBar");
        String title = this.$presenterState.getTitle();
        titledProgressBar.setContent(title, null, null, null, false);
        // The full-circle animation gets the track duration as given, with no unit conversion
        // here.
        audioPlayerBinding.progressBar.setFullCircleAnimationDuration(this.$presenterState.getDuration());
        PlaybackPlayer playbackPlayer = this.this$0.player;
        // Without a player or a source, only the layout above is updated; the button, playback and
        // service are left untouched.
        if (playbackPlayer != null) {
            PlaybackSource playbackState = this.$presenterState.getPlaybackState();
            if (playbackState != null) {
                // isBuffering returns the presenter's playing field, so true here shows the pause
                // icon and calls play.
                if (this.$presenterState.isBuffering()) {
                    imageView = audioPlayerBinding.btnPlay;
                    i = R.drawable.ic_pause;
                } else {
                    imageView = audioPlayerBinding.btnPlay;
                    i = R.drawable.ic_play;
                }
                imageView.setImageResource(i);
                if (this.$presenterState.isBuffering()) {
                    playbackPlayer.play(playbackState);
                } else {
                    // The other path pauses, then loads the source without calling play.
                    playbackPlayer.pause();
                    playbackPlayer.load(playbackState);
                }
                this.this$0.currentTitle = this.$presenterState.getTitle();
                Long position = this.$presenterState.getPosition();
                // A null position leaves the player where play or load put it.
                if (position != null) {
                    playbackPlayer.seekTo(position.longValue());
                }
                PracticeAudioFragment practiceAudioFragment = this.this$0;
                // The service starts only when both playing and seekable are set, and isSeeking
                // keeps CMD_START from being sent twice in a row.
                if (this.$presenterState.isBuffering() && this.$presenterState.isPlaying()) {
                    if (!practiceAudioFragment.isSeeking) {
                        practiceAudioFragment.isSeeking = true;
                        Context context = practiceAudioFragment.viewAccessor.getActivity();
                        // No command is sent while the fragment has no activity, but isSeeking has
                        // already flipped, so that start is not retried.
                        if (context != null) {
                            String currentTitle = practiceAudioFragment.currentTitle;
                            // A null current title falls back to a fixed literal, and the same
                            // suffix is appended either way.
                            String audioTitle = new StringBuilder()
                                    .append(currentTitle == null ? "\u266a \u266a \u266b \u266b \u266a" : currentTitle)
                                    .append("   \u266a \u266b").toString();
                            Intent intent = new Intent(context, AudioService.class).setAction(AudioService.ACTION_COMMAND)
                                    .putExtra("CMD_NAME", "CMD_START");
                            context.startService(intent.putExtra("EXTRA_TITLE", audioTitle));
                        }
                    }
                } else if (practiceAudioFragment.isSeeking) {
                    // Reached when the two flags are not both set and a start was recorded. The
                    // flag is cleared before the activity check, as in the start path.
                    practiceAudioFragment.isSeeking = false;
                    Context context2 = practiceAudioFragment.viewAccessor.getActivity();
                    if (context2 != null) {
                        Intent intent = new Intent(context2, AudioService.class).setAction(AudioService.ACTION_COMMAND)
                                .putExtra("CMD_NAME", "CMD_STOP");
                        context2.startService(intent);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
