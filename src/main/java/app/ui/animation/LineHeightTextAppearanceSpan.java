/*
 * Text appearance span that also adds the style's lineSpacingExtra above each line it covers and,
 * below API 30, applies the style's letterSpacing by hand. Both values are read from the
 * appearance style resource on each call through the context's styled attributes, and every
 * TypedArray is recycled right after its read.
 */
package app.ui.animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextPaint;
import android.text.style.LineHeightSpan;
import android.text.style.TextAppearanceSpan;
import kotlin.jvm.internal.Intrinsics;

public final class LineHeightTextAppearanceSpan
extends TextAppearanceSpan
implements LineHeightSpan {
    public final Context context;
    public final int appearance;

    public LineHeightTextAppearanceSpan(Context context, int appearance) {
        super(context, appearance);
        this.context = context;
        this.appearance = appearance;
    }

    /**
     * Reads lineSpacingExtra from the appearance style as whole pixels, returning 0 when the style
     * does not set it; the array is recycled before returning because TypedArray instances are
     * pooled.
     */
    public final int readLineSpacingExtra() {
        int[] subtitleAttr = new int[]{android.R.attr.lineSpacingExtra};
        TypedArray typedArray = this.context.obtainStyledAttributes(this.appearance, subtitleAttr);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026appearance, subtitleAttr)");
        int spacing = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
        return spacing;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanTop, int v, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        // fm.ascent is negative, so subtracting moves the line top up: an ascent of -40 with a 12
        // px extra becomes -52, which adds 12 px above the text.
        int subLine = this.readLineSpacingExtra();
        fm.ascent -= subLine;
    }

    @Override
    public final void updateMeasureState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The superclass applies the appearance's measuring attributes first, then the letter
        // spacing is added on top.
        super.updateMeasureState(ds);
        // Letter spacing from the appearance is applied by hand below API 30.
        if (Build.VERSION.SDK_INT < 30) {
            int[] subtitleAttr = new int[]{android.R.attr.letterSpacing};
            TypedArray typedArray = this.context.obtainStyledAttributes(this.appearance, subtitleAttr);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026appearance, subtitleAttr)");
            // The array checked by hasValue is recycled; a second one is obtained for the
            // value.
            boolean hasLetterSpacing = typedArray.hasValue(0);
            typedArray.recycle();
            if (hasLetterSpacing) {
                int[] subtitleAttr2 = new int[]{android.R.attr.letterSpacing};
                typedArray = this.context.obtainStyledAttributes(this.appearance, subtitleAttr2);
                Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026appearance, subtitleAttr)");
                // letterSpacing is a float in ems, read with a 0 default even though hasValue
                // already confirmed it is present.
                float letterSpacing = typedArray.getFloat(0, 0.0f);
                typedArray.recycle();
                ds.setLetterSpacing(letterSpacing);
            }
        }
    }
}
