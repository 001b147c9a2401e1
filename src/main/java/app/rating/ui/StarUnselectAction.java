/*
 * Animates one rating star's images, then hands off to the select sequence. Over one second, the
 * active image fades and scales to full size while the inactive image fades to half opacity and
 * then out. When that fade-out ends, FadeInAction restores the inactive image and runs a
 * StarRotateAction. The MaxRatingReenabler passed in becomes the callback that StarRotateAction
 * reports to.
 */
package app.rating.ui;

import android.widget.ImageView;

import animation.AnimUtils;
import animation.EndCallbackListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.common.ui.view.rta.MaxRatingReenabler;
import verv.health.fitness.workout.weight.loss.common.ui.view.rta.NoOpRatingCallback;
import verv.health.fitness.workout.weight.loss.common.ui.view.rta.RtaStar;

public final class StarUnselectAction extends Lambda implements Function0 {
    public final Function1<Integer, Unit> $callback;
    /**
     * Always NoOpRatingCallback.INSTANCE, whatever the constructor receives, so the first call in
     * invoke only hands it the position.
     */
    public final Function1<Integer, Unit> ratingCallback = NoOpRatingCallback.INSTANCE;
    public final int position;
    public final RtaStar star;
    public final boolean $selected;

    public StarUnselectAction(int i, RtaStar rtaStar, boolean z, MaxRatingReenabler maxRatingReenabler) {
        super(0);
        this.position = i;
        this.star = rtaStar;
        this.$selected = z;
        this.$callback = maxRatingReenabler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.ratingCallback.invoke(Integer.valueOf(this.position));
        RtaStar rtaStar = this.star;
        // Built now but run only after the inactive image's fade-out ends, through FadeInAction.
        StarRotateAction starRotateAction = new StarRotateAction(this.position, this.$callback, rtaStar, this.$selected);
        ImageView imageView = rtaStar.binding.activeImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "toUnSelected$lambda$4");
        AnimUtils.fadeTo(imageView, 1000L, null, 1.0f);
        AnimUtils.scaleCentered(imageView, 1.0f, 1000L);
        ImageView imageView2 = rtaStar.binding.inactiveImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "toUnSelected$lambda$5");
        // Two fades are started on the inactive image back to back; the fade-out that carries the
        // end listener is the one that triggers FadeInAction.
        AnimUtils.fadeTo(imageView2, 1000L, null, 0.5f);
        FadeInAction fadeInAction = new FadeInAction(imageView2, starRotateAction);
        AnimUtils.fadeOut(imageView2, 1000L, new EndCallbackListener(fadeInAction));
        return Unit.INSTANCE;
    }
}
