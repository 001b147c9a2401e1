package spans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** A tappable part of a text (the welcome step's terms and privacy links): a tap runs the action. */
public class ClickSpan extends ClickableSpan {
    public final Function0<?> action;

    public ClickSpan(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        action.invoke();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
    }
}
