package spans;

import android.text.TextPaint;

import kotlin.jvm.functions.Function0;

/** A tappable part of a text drawn in its own colour, not underlined (the welcome step's code-login link). */
public final class ColorClickSpan extends ClickSpan {
    public final int color;

    public ColorClickSpan(int color, Function0<?> action) {
        super(action);
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(false);
    }
}
