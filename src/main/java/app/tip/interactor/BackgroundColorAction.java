/*
 * Callback that, when invoked, paints the tip's mask view with the color resolved from the
 * black_50 theme attribute.
 */
package app.tip.interactor;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.viewbinding.TipBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import w8.MathUtils;

import verv.health.fitness.workout.weight.loss.R;

public final class BackgroundColorAction extends Lambda implements Function0 {
    public final TipBinding binding;

    public BackgroundColorAction(TipBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        View view = this.binding.mask;
        // The image view's context is used so the attribute resolves against that view's theme.
        Context context = this.binding.image.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "image.context");
        int color = MathUtils.resolveColor(context, R.attr.black_50);
        view.setBackground(new ColorDrawable(color));
        // Returns Unit because the callback is typed as a no-argument function.
        return Unit.INSTANCE;
    }
}
