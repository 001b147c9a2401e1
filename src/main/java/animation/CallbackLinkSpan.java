/*
 * A clickable text span that keeps ClickableSpan's default look, link colour and underline, and
 * runs its stored Kotlin function on every click.
 */
package animation;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackLinkSpan extends ClickableSpan {
    public final Function0<Unit> callback;

    public CallbackLinkSpan(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View widget) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "widget");
        this.callback.invoke();
    }
}
