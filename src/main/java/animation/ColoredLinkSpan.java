/*
 * Base span that fixes the link colour and leaves onClick to subclasses.
 */
package animation;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ColoredLinkSpan extends ClickableSpan {
    public final int color;

    public ColoredLinkSpan(int color) {
        this.color = color;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ds, "ds");
        // super applies the link colour and underline first; the next two lines override both, so
        // this order matters.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(this.color);
    }
}
