package ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.PlayerView;

/**
 * Glide target that shows the loaded image as the player view's artwork (seen while no video
 * frame is shown); a failed or cleared load shows the error or placeholder drawable instead.
 */
public final class ArtworkTarget extends CustomViewTarget<PlayerView, Drawable> {
    public ArtworkTarget(PlayerView view) {
        super(view);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        view.setDefaultArtwork(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setDefaultArtwork(errorDrawable);
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        view.setDefaultArtwork(placeholder);
    }
}
