/*
 * Kotlin no-argument callback, handed to loadImage by CategoryAdapter, that gives a card's image a
 * foreground ColorDrawable in the color resolved from the black_50 theme attribute, then returns
 * Unit.
 */
package ui.category;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import w8.MathUtils;

import bindings.CategoryItemBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import verv.health.fitness.workout.weight.loss.R;

public final class OverlayColorAction
extends Lambda
implements Function0 {
    public final CategoryItemBinding binding;

    public OverlayColorAction(CategoryItemBinding categoryItemBinding) {
        super(0);
        this.binding = categoryItemBinding;
    }

    @Override
    public final Object invoke() {
        View imageView = this.binding.image;
        // The image's own context resolves the attribute, so the theme applied to that view
        // decides the overlay color.
        Context context = this.binding.image.getContext();
        imageView.setForeground(new ColorDrawable(MathUtils.resolveColor(context, R.attr.black_50)));
        return Unit.INSTANCE;
    }
}
