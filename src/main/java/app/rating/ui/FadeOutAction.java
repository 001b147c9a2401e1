/*
 * Fades an image view out over 500 ms with no end callback.
 */
package app.rating.ui;

import android.widget.ImageView;

import animation.AnimUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FadeOutAction extends Lambda implements Function0 {
    public final ImageView view;

    public FadeOutAction(ImageView imageView) {
        super(0);
        this.view = imageView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ImageView imageView = this.view;
        Intrinsics.checkNotNullExpressionValue(imageView, "invoke");
        // Passing null means nothing is chained after this fade, unlike StarUnselectAction's
        // fade-out, which continues into FadeInAction.
        AnimUtils.fadeOut(imageView, 500L, null);
        return Unit.INSTANCE;
    }
}
