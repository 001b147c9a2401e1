package app.rating.ui;

import android.widget.ImageView;

import animations.AnimationUtils;

import core.Unit;

import functions.Function0;

import runtime.Intrinsics;
import runtime.LambdaBase;

/**
 * Fades its image view out over 500 ms with no completion callback.
 */
public final class FadeOutAction extends LambdaBase implements Function0 {
    public final ImageView view;

    public FadeOutAction(ImageView imageView) {
        super(0);
        this.view = imageView;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ImageView imageView = this.view;
        Intrinsics.checkNotNullExpressionValue(imageView, "invoke");
        AnimationUtils.fadeOut(imageView, 500L, null);
        return Unit.INSTANCE;
    }
}
