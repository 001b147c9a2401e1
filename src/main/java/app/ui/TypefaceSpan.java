/*
 * Text span that switches the paint to a given typeface while keeping the bold or italic look the
 * previous typeface had. Both the draw pass and the measure pass go through applyTo, so measured
 * text and drawn text match.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceSpan extends MetricAffectingSpan {

    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        super();
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        this.typeface = typeface;
    }

    /**
     * Applies the typeface and fakes the bold or italic style of the current
     * typeface that the new one lacks.
     */
    public final void applyTo(Paint paint) {
        int styleMask;
        Typeface old = paint.getTypeface();
        int oldStyle = old != null ? old.getStyle() : 0;
        int styleToRemove = (~typeface.getStyle());
        // Keeps the old style bits that the new typeface lacks: an old BOLD_ITALIC (3) with a new
        // BOLD (1) gives 3 & ~1 = 2, so only italic is faked by skewing; a null old typeface gives
        // 0 and fakes nothing.
        int fakeStyle = oldStyle & styleToRemove;
        styleMask = 1;
        if ((fakeStyle & styleMask) != 0) {
            paint.setFakeBoldText(true);
        }
        styleMask = 2;
        if ((fakeStyle & styleMask) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        applyTo(ds);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        applyTo(paint);
    }
}
