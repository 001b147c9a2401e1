/*
 * Once the MediaPlayer finishes its asynchronous prepare, starts playback and the owner's
 * AnimatorSet together, so the screen's animations begin when the video does.
 */
package app.plangeneration;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final OnboardingVideoView owner;

    public PlayerPreparedListener(OnboardingVideoView owner) {
        this.owner = owner;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer it) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        it.start();
        this.owner.animator.start();
    }
}
