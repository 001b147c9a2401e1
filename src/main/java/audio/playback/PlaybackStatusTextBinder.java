/*
 * Shows or hides the error text on the audio screen for a PlaybackError, choosing the message by
 * the error's ordinal.
 */
package audio.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.viewbinding.PracticeAudioBinding;
import playback.PlaybackError;
import w8.MathUtils;
import verv.health.fitness.workout.weight.loss.R;

public final class PlaybackStatusTextBinder extends Lambda implements Function1 {
    public final PlaybackError $status;

    public PlaybackStatusTextBinder(PlaybackError playbackStatus) {
        super(1);
        this.$status = playbackStatus;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String string;
        PracticeAudioBinding audioPlayerBinding = (PracticeAudioBinding) obj;
        Intrinsics.checkNotNullParameter(audioPlayerBinding, "viewBinding");
        PlaybackError status = this.$status;
        // A null status maps to -1 and falls through to a null message. Ordinals 0, 1 and 2 select
        // the basic-error, no-connection and slow-connection strings; any other ordinal gives null
        // text.
        int ordinal = status == null ? -1 : status.ordinal();
        if (ordinal == 0) {
            string = MathUtils.resourcesOf(audioPlayerBinding).getString(R.string.pretrain_fitness_alert_error_basic_text);
        } else if (ordinal == 1) {
            string = MathUtils.resourcesOf(audioPlayerBinding).getString(R.string.alert_no_internet_connection_message);
        } else if (ordinal != 2) {
            string = null;
        } else {
            string = MathUtils.resourcesOf(audioPlayerBinding).getString(R.string.alert_slow_internet_connection_message);
        }
        // Visibility depends only on whether status is null (8 gone, 0 visible), not on whether a
        // message was found, so an unmatched ordinal shows an empty view.
        audioPlayerBinding.textError.setVisibility(this.$status == null ? 8 : 0);
        audioPlayerBinding.textError.setText(string);
        return Unit.INSTANCE;
    }
}
