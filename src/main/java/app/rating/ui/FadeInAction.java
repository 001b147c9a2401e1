/*
 * Sets an image view back to full opacity with a zero-length fade, then runs the follow-up action.
 * StarUnselectAction runs it after the inactive star image fades out, with a StarRotateAction as
 * the follow-up.
 */
package app.rating.ui;

import android.widget.ImageView;

import animation.AnimUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FadeInAction extends Lambda implements Function0 {
    public final Function0<Unit> action;
    public final ImageView view;

    public FadeInAction(ImageView imageView, StarRotateAction starRotateAction) {
        super(0);
        this.view = imageView;
        this.action = starRotateAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ImageView imageView = this.view;
        Intrinsics.checkNotNullExpressionValue(imageView, "invoke");
        AnimUtils.fadeTo(imageView, 0L, null, 1.0f);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
