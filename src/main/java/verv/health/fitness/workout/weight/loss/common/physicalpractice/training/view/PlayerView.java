/*
 * Extends the ExoPlayer player view so it can act as a TargetProvider. It returns itself as the ad
 * view group and an ArtworkTarget bound to itself as the Glide drawable target. The constructor
 * paints the shutter view white and keeps a reference to it. Every controller, artwork and
 * error-message setter shown here is overridden with an empty body, so calls to them change
 * nothing.
 */
package verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;


import target.TargetProvider;

import java.util.LinkedHashMap;

import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

import ui.ArtworkTarget;

import verv.health.fitness.workout.weight.loss.R;

public final class PlayerView extends com.google.android.exoplayer2.ui.PlayerView implements TargetProvider {
    public final ArtworkTarget artworkTarget = new ArtworkTarget(this);

    public View shutterView;

    public PlayerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        // If the layout has no shutter view, findViewById returns null and the next call throws;
        // the error is logged and shutterView stays null.
        try {
            View shutter = findViewById(R.id.exo_shutter);
            shutter.setBackgroundColor(-1);
            this.shutterView = shutter;
        } catch (Exception exception) {
            android.util.Log.e("PlayerView", "no shutter view", exception);
        }
    }

    @Override
    public ViewGroup getAdViewGroup() {
        return this;
    }

    @Override
    public Target<Drawable> getTarget() {
        return this.artworkTarget;
    }

    @Override
    public void setControllerHideOnTouch(boolean hideOnTouch) {
    }

    @Override
    public void setControllerShowTimeoutMs(int timeoutMs) {
    }

    @Override
    public void setCustomErrorMessage(CharSequence charSequence) {
    }

    @Override
    public void setRepeatToggleModes(int repeatToggleModes) {
    }

    @Override
    public void setShowMultiWindowTimeBar(boolean show) {
    }

    @Override
    public void setShowShuffleButton(boolean show) {
    }

    @Override
    public void setUseArtwork(boolean useArtwork) {
    }

    @Override
    public void setUseController(boolean useController) {
    }
}
