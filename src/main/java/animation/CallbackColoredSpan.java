/*
 * A clickable text span drawn in a fixed colour with no underline. The drawing comes from
 * ColoredLinkSpan, and each click runs a stored Kotlin function.
 */
package animation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackColoredSpan extends ColoredLinkSpan {
    public final Function0<Unit> callback;

    public CallbackColoredSpan(int color, Function0<Unit> callback) {
        super(color);
        this.callback = callback;
    }

    @Override
    public final void onClick(View widget) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "widget");
        this.callback.invoke();
    }
}
