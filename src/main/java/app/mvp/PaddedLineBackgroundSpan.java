/*
 * Text span that paints a black rectangle behind each line, as wide as that line's text, with
 * padding on every side.
 */
package app.mvp;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;

public final class PaddedLineBackgroundSpan implements LineBackgroundSpan {
	public final Rect bounds;
	public final int padding;

	public PaddedLineBackgroundSpan(int padding) {
		this.padding = padding;
		bounds = new Rect();
	}

	@Override
	public final void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lnum) {
		String line = text.subSequence(start, end).toString();
		String singleLine = kotlin.text.StringsKt.replace(line, "\n", "", false);
		int offset = 0;
		int length = singleLine.length();
		float measured = p.measureText(singleLine, offset, length);
		int textWidth = kotlin.math.MathKt.roundToInt(measured);
		int prevColor = p.getColor();
		// Example: padding 8, left 0, text width 100, top 10 and bottom 40 give the rectangle (-8,
		// 6, 108, 44); integer halving adds 4 above and 4 below.
		this.bounds.set(left - this.padding, top - this.padding / 2, left + textWidth + this.padding, bottom + this.padding / 2);
		p.setColor(Color.BLACK);
		c.drawRect(this.bounds, p);
		// Restores the caller's paint color so the text is not drawn black.
		p.setColor(prevColor);
	}
}
