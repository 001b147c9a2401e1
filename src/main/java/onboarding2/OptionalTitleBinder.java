/*
 * Binding action that fills the title with the optional-title string resource, formatted with the
 * greeting item's name.
 */
package onboarding2;

import android.widget.TextView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import greeting.GreetingItem;

import w8.MathUtils;

import viewbinding.GreetingStepBinding;

public final class OptionalTitleBinder extends Lambda implements Function1 {
    public final GreetingItem item;

    public OptionalTitleBinder(GreetingItem item) {
        super(1);
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1) {
        GreetingStepBinding it = (GreetingStepBinding) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        TextView textView = it.title;
        // The template string is read through the resources reached from the binding.
        String string = MathUtils.getResources(it).getString(verv.health.fitness.workout.weight.loss.R.string.onboarding_optional_title);
        Intrinsics.checkNotNullExpressionValue(string, "it.resources.getString(R\u2026nboarding_optional_title)");
        // The name is the format's single argument; a resource such as "Hello, %s" with the name
        // "Runner" yields "Hello, Runner".
        String format = String.format(string, Arrays.copyOf(new Object[] {item.getName()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        textView.setText(format);
        return Unit.INSTANCE;
    }
}
